package extractor;

/** The extractors by file type; extractorOrder is the default order in which they are tried. */
public final class ExtractorRegistry {
    public static final int[] extractorOrder = ExtractorDefaults.order;

    private ExtractorRegistry() {
    }
}
