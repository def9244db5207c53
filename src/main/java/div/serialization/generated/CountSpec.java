package div.serialization.generated;

/** Class-init holder of the Count spec's default; validators read it so that the class is set up first. */
public final class CountSpec {
    public static final CountDefault DEFAULT = new CountDefault(1L);

    private CountSpec() {
    }
}
