/* Stand-in for Compose UI's AnnotatedString.Range under an obfuscated name (plain stand-in): item a_4 over [b, c). */
package g2;

public final class a<T> {
    public final T a_4;
    public final int b;
    public final int c;

    public a(T item, int start, int end) {
        this.a_4 = item;
        this.b = start;
        this.c = end;
    }
}
