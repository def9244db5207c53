package consent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The data-collection switch of a Firebase component (registered as the consent component).
 */
public class ConsentClient implements ConsentComponent {
    public boolean enabled;

    public void update(boolean enabled) {
        this.enabled = enabled;
    }

    /** Stores the switch; the returned task is already complete. */
    public Task<Void> setEnabled(boolean enabled) {
        update(enabled);
        return Tasks.forResult(null);
    }
}
