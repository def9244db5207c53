/* Stand-in for a bundled media3 holder of a releasable resource (shrunk name; outside code). */
package ub;

public final class q0_2 {
    public interface Resource {
        void release();
    }

    public final Resource b;

    public q0_2(Resource b) {
        this.b = b;
    }
}
