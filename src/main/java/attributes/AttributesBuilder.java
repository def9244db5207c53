package attributes;

/** Audio attribute fields before they are fixed in an AudioSettings (usage media, capture by all). */
public final class AttributesBuilder {
    public int contentType;
    public int flags;
    public int usage = 1;
    public int capturePolicy = 1;
    public int spatialization;
}
