/*
 * Callback told which ad phase was applied for a scene.
 */
package adflow;

import scene.SceneInfo;

public interface AdPhaseListener {
    void onPhaseApplied(AdPhase phase, SceneInfo scene);
}
