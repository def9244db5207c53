/*
 * Lists three indicator styles, each carrying its lowercase string key.
 */
package div.serialization.generated;

public enum IndicatorStyle {
    SCALE("scale"),
    WORM("worm"),
    SLIDER("slider");

    public final String styleKey;

    private IndicatorStyle(String styleKey) {
        this.styleKey = styleKey;
    }
}
