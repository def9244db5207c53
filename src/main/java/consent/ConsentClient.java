package consent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The consent component: whether collection under the user's consent is switched on.
 */
public final class ConsentClient implements ConsentComponent {
    public boolean enabled;

    /** Stores the switch; the returned task is already complete. */
    public Task<Void> setEnabled(boolean enabled) {
        this.enabled = enabled;
        return Tasks.forResult(null);
    }
}
