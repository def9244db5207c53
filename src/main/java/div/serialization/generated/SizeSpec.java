package div.serialization.generated;

/** Class-init holder of the Size spec's default; validators read it so that the class is set up first. */
public final class SizeSpec {
    public static final SizeValue defaultValue = new SizeValue(0L, "dp");

    private SizeSpec() {
    }
}
