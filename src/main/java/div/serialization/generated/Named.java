/*
 * A type that can report a name as a String.
 */
package div.serialization.generated;

public interface Named {
    String getName();
}
