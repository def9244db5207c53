package app.player.internal;

import com.google.android.exoplayer2.metadata.Metadata;

/** A player listener (shrunk name); every event is optional. */
public interface g1_2 {
    default void q(r0_2 error) {
    }

    default void p(gc.w_2 value) {
    }

    default void f(Metadata metadata) {
    }

    default void c(l_2 value) {
    }

    default void e(wb.c_2 value) {
    }

    default void m(kc.q_2 value) {
    }
}
