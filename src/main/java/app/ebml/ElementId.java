/*
 * Immutable pair of a length and a stream position.
 */
package app.ebml;

public final class ElementId {
    public final int length;
    public final long position;

    public ElementId(int length, long position) {
        this.length = length;
        this.position = position;
    }
}
