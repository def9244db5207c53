/* Stand-in for a Firebase component type (shrunk name; Firebase is not served); it declares nothing that is called. */
package id;

public interface f_2 {
}
