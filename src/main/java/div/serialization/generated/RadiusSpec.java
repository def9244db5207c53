package div.serialization.generated;

/** Class-init holder of the Radius spec's default; validators read it so that the class is set up first. */
public final class RadiusSpec {
    public static final RadiusDefault DEFAULT = new RadiusDefault(0.0);

    private RadiusSpec() {
    }
}
