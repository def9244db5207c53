/*
 * Holds a metrics event with its kind so the report can run as a Runnable on whatever executor
 * takes it; run picks the session method by kind and casts the stored event to that method's event
 * type.
 */
package media.util;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

import app.player.events.MetricsListener;

/** Reports one metrics event to the listener's session: kind 8 error, 9 network, 10 playback state. */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final MetricsListener listener;
    public final Object event;

    public DeferredTask(int kind, MetricsListener listener, Object event) {
        this.kind = kind;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                listener.playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) event);
                break;
            case 9:
                listener.playbackSession.reportNetworkEvent((NetworkEvent) event);
                break;
            // Every kind other than 8 and 9 lands here, so the event must then be a
            // PlaybackStateEvent or the cast throws.
            default:
                listener.playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) event);
                break;
        }
    }
}
