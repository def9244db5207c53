/*
 * Interface pairing reset with start, which takes callbacks for the start and end and an animate
 * flag.
 */
package app.view.transition;

import android.view.View;

import scene.SceneInfo;

public interface ViewTransition {
    void reset(View view, SceneInfo scene);

    void start(View view, SceneInfo scene, Runnable onStart, Runnable onEnd, boolean animate);
}
