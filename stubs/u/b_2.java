/* Stand-in for androidx's ActivityResultLauncher under its short name: hands on to the launcher that registerForActivityResult returns. */
package u;

import androidx.activity.result.ActivityResultLauncher;

public final class b_2 {
    private final ActivityResultLauncher launcher;

    public b_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    /** Launches the request with this input. */
    public void a(Object input) {
        launcher.launch(input);
    }
}
