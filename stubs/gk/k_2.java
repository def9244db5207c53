/* Stand-in for a one-argument callback type of the bundled media3 (shrunk name; outside code). */
package gk;

public interface k_2 {
    void invoke(Object value);
}
