/* Stand-in for Compose foundation's PaddingValues under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): start, top, end and bottom in dp. */
package n0;

public final class h0_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public h0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
