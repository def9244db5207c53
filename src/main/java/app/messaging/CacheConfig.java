package app.messaging;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's message handlers: mainHandler, a kind-0 GsdMessageHandler on the main looper, takes
 * the app messages; backgroundHandler is the kind-1 one of the background thread, made by the
 * activity helper. Only the registry's instance (the no-argument one) has them; the player-event and
 * review instances make no handler.
 */
public final class CacheConfig implements review.ReviewManager {
    public final Handler mainHandler;
    public Handler backgroundHandler;

    /** Sends the empty message what to mainHandler after delay ms. */
    public final boolean scheduleMessage(int what, long delay) {
        return mainHandler.sendEmptyMessageDelayed(what, delay);
    }

    /** Runs the task on the main thread. */
    public final boolean post(Runnable task) {
        return mainHandler.post(task);
    }

    public Object flags;
    public Object eventTimes;

    public CacheConfig() {
        mainHandler = new GsdMessageHandler(Looper.getMainLooper(), 0);
    }

    /** A batch of player event flags paired with the time of each flag's latest event. */
    public CacheConfig(media.common.EventFlags flags, android.util.SparseArray eventTimes) {
        this.mainHandler = null;
        this.flags = flags;
        this.eventTimes = eventTimes;
    }

    public boolean contains(int flag) {
        return ((media.common.EventFlags) flags).contains(flag);
    }

    /**
     * The rollouts state of a fetched config: one assignment per rollout and affected parameter,
     * with the parameter's current value ("" when unset). Unreadable metadata throws.
     */
    public final app.rollout.RolloutsState createState(config.ConfigSnapshot snapshot)
            throws com.google.firebase.remoteconfig.FirebaseRemoteConfigException {
        java.util.HashSet assignments = new java.util.HashSet();
        try {
            for (int i = 0; i < snapshot.rolloutMetadata.length(); i++) {
                org.json.JSONObject rollout = snapshot.rolloutMetadata.getJSONObject(i);
                org.json.JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                for (int k = 0; k < keys.length(); k++) {
                    String key = keys.getString(k);
                    assignments.add(new app.rollout.RolloutAssignment(rollout.getString("rolloutId"),
                            rollout.getString("variantId"), key, snapshot.configs.optString(key, ""),
                            snapshot.templateVersion));
                }
            }
        } catch (org.json.JSONException e) {
            throw new com.google.firebase.remoteconfig.FirebaseRemoteConfigException("Exception parsing rollouts metadata to create RolloutsState.");
        }
        return new app.rollout.RolloutsState(assignments);
    }

    /** Kind 10: the review client of debug builds, handing on to Play's fake review manager. */
    private com.google.android.play.core.review.testing.FakeReviewManager fakeReview;

    public CacheConfig(android.app.Activity activity, int kind) {
        this.mainHandler = null;
        this.fakeReview = new com.google.android.play.core.review.testing.FakeReviewManager(activity);
    }

    @Override
    public com.google.android.gms.tasks.Task<com.google.android.play.core.review.ReviewInfo> requestReview() {
        return fakeReview.requestReviewFlow();
    }

    @Override
    public com.google.android.gms.tasks.Task<Void> launchReviewFlow(android.app.Activity activity,
            com.google.android.play.core.review.ReviewInfo reviewInfo) {
        return fakeReview.launchReviewFlow(activity, reviewInfo);
    }
}
