package semantics;

/** Stand-in for Compose's semantics properties: content description and test tag. */
public final class SemanticsProps {
    private SemanticsProps() {
    }

    public static void setDescription(SemanticsReceiver receiver, String value) {
        receiver.set("ContentDescription", value);
    }

    public static void setTag(SemanticsReceiver receiver, String value) {
        receiver.set("TestTag", value);
    }
}
