/*
 * Event invoker that, for any kind, only casts and null-checks the receiver.
 */
package app.player.events;

public final class NoOpHandlerI implements gk.EventInvoker {
    public final int kind;

    /**
     * Only the final int is kept; the string and both longs are dropped.
     */
    public NoOpHandlerI(PeriodRef periodRef, String str, long j, long j2, int i) {
        this.kind = i;
    }

    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            default:
                GameCore gameCore2 = (GameCore) obj;
                gameCore2.getClass();
                return;
        }
    }
}
