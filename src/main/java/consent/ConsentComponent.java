package consent;

/**
 * The consent component's type in the app's component registry (sdkcore.AppComponents).
 */
public interface ConsentComponent {
}
