package pe;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Firebase Remote Config activation: the fetched container becomes the
 * activated one; the result tells whether there was one.
 */
public final class d_2 implements SuccessContinuation<Object, Boolean> {
    public final e_2 remoteConfig;

    public d_2(e_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object previous) {
        qe.e_2 fetched = remoteConfig.g.f.c();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        remoteConfig.h.c.d(fetched);
        return Tasks.forResult(true);
    }
}
