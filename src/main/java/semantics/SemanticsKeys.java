/*
 * Holds one shared SemanticsKey per property. SemanticsKey has no equals or hashCode of its own,
 * so SemanticsConfig's map matches keys by identity. Code must therefore use these exact
 * instances: a new SemanticsKey with the same name is a different key.
 */
package semantics;

/** The semantics properties the accessibility diff looks at. */
public final class SemanticsKeys {
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription");
    public static final SemanticsKey stateDescription = new SemanticsKey("StateDescription");
    public static final SemanticsKey progressRange = new SemanticsKey("ProgressBarRangeInfo");
    public static final SemanticsKey paneTitle = new SemanticsKey("PaneTitle");
    public static final SemanticsKey focused = new SemanticsKey("Focused");
    public static final SemanticsKey horizontalScroll = new SemanticsKey("HorizontalScrollAxisRange");
    public static final SemanticsKey verticalScroll = new SemanticsKey("VerticalScrollAxisRange");
    public static final SemanticsKey role = new SemanticsKey("Role");
    public static final SemanticsKey text = new SemanticsKey("Text");
    public static final SemanticsKey editableText = new SemanticsKey("EditableText");
    /**
     * The name strings only serve toString, as in the "Key not present" message of
     * SemanticsConfig.get; lookups never compare them.
     */
    public static final SemanticsKey textSelection = new SemanticsKey("TextSelectionRange");
    public static final SemanticsKey toggleState = new SemanticsKey("ToggleableState");
    public static final SemanticsKey selected = new SemanticsKey("Selected");

    private SemanticsKeys() {
    }
}
