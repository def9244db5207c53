/*
 * Receives player events through default methods that do nothing, so an implementation overrides
 * only the events it handles.
 */
package app.player.internal;

import com.google.android.exoplayer2.metadata.Metadata;

/** A player listener; every event is optional. */
public interface PlayerListener {
    default void onPlayerError(PlaybackError error) {
    }

    default void p(gc.w_2 value) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void c(l_2 value) {
    }

    default void e(wb.c_2 value) {
    }

    default void m(kc.q_2 value) {
    }
}
