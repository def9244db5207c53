package constants;

/**
 * The code never shows the value, so it holds its own name.
 */
public final class PlatformConstants {
    public static final String COMPONENT_NAME = "COMPONENT_NAME";
}
