/* Stand-in for the bundled media3 Bundleable type (shrunk name; outside code): a value that can be stored in a Bundle. */
package wa;

public interface f_2 {
}
