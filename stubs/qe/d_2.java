package qe;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for a Firebase Remote Config container cache: c() gives the container held (null
 * before one is put), b() the same as a finished task.
 */
public final class d_2 {
    private e_2 container;

    public synchronized e_2 c() {
        return container;
    }

    public Task<e_2> b() {
        return Tasks.forResult(c());
    }

    public synchronized void d(e_2 container) {
        this.container = container;
    }
}
