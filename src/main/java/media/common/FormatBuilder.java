package media.common;

/** Builds a track format: the values of a format to copy, with its size set anew. */
public final class FormatBuilder {
    public String sampleMimeType;
    public int j;
    public int width = -1;
    public int height = -1;
}
