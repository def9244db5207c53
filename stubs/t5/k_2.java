/* Stand-in for media3's ChunkIndex under an obfuscated name: a plain holder of the chunk sizes and offsets, which n5/e_2 copies from the ChunkIndex media3-exoplayer's served BundledChunkExtractor finds. */
package t5;

public final class k_2 {
    public final int[] sizes;
    public final long[] offsets;

    public k_2(int[] sizes, long[] offsets) {
        this.sizes = sizes;
        this.offsets = offsets;
    }
}
