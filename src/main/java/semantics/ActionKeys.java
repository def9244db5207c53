package semantics;

/** The semantics actions the accessibility diff looks at. */
public final class ActionKeys {
    public static final SemanticsKey setText = new SemanticsKey("SetText");
    public static final SemanticsKey customActions = new SemanticsKey("CustomActions");

    private ActionKeys() {
    }
}
