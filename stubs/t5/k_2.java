/* Stand-in for media3's ChunkIndex under an obfuscated name (the obfuscated copy of media3 DASH is not served; plain stand-in): chunk sizes and offsets. */
package t5;

public final class k_2 {
    public final int[] sizes;
    public final long[] offsets;

    public k_2(int[] sizes, long[] offsets) {
        this.sizes = sizes;
        this.offsets = offsets;
    }
}
