/* Stand-in for the bundled media3 Consumer (shrunk name; outside code). */
package jc;

public interface d_2 {
    void accept(Object value);
}
