/*
 * Runnable that forwards one boolean to a tagged target. The callback must be a TaggedTarget, and
 * its tag picks either the DispatchTask wake-lock update or the StateTarget update. Both outer
 * kind branches run the same steps, so the dispatcher's own kind does not change the outcome. The
 * constructor's single flag is passed as both arguments.
 */
package media.playback;

import app.media.DispatchTask;
import common.TaggedTarget;
import state.StateTarget;

public final class CallbackDispatcher implements Runnable {
    public final int kind;
    public final Object callback;
    public final boolean reset;
    public final boolean flag;

    public CallbackDispatcher(Object callback, boolean flag, int kind) {
        this.kind = kind;
        this.callback = callback;
        // The caller's flag says whether the lock is wanted: it enables the update below.
        this.reset = flag;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        boolean reset = this.reset;
        Object targetObj = this.callback;
        switch (kind) {
            case 0: {
                // Throws ClassCastException if the callback is not a TaggedTarget, or if its
                // target does not match the tag.
                TaggedTarget task = (TaggedTarget) targetObj;
                switch (task.kind) {
                    // Tag 7 is the only tag routed to the wake-lock update; every other tag is
                    // cast to StateTarget.
                    case 7:
                        ((DispatchTask) task.target).updateWakeLock(reset, flag);
                        break;
                    default:
                        ((StateTarget) task.target).update(reset, flag);
                        break;
                }
                break;
            }
            default: {
                TaggedTarget task = (TaggedTarget) targetObj;
                switch (task.kind) {
                    case 7:
                        ((DispatchTask) task.target).updateWakeLock(reset, flag);
                        break;
                    default:
                        ((StateTarget) task.target).update(reset, flag);
                        break;
                }
                break;
            }
        }
    }
}
