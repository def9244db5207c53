package div.serialization.generated;

/** Class-init holder of the Slide spec's default; validators read it so that the class is set up first. */
public final class SlideSpec {
    public static final SpecDefaults DEFAULT = new SpecDefaults(200L, 0L);

    private SlideSpec() {
    }
}
