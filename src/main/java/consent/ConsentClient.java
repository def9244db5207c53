package consent;

/**
 * The data-collection switch of a Firebase component.
 */
public class ConsentClient {
    public boolean enabled;

    public void update(boolean enabled) {
        this.enabled = enabled;
    }
}
