/*
 * Event invoker that, for any kind, only casts and null-checks the receiver.
 */
package app.player.events;

public final class NoOpHandlerK implements gk.EventInvoker {
    public final int kind;

    /**
     * The string and period reference are not stored.
     */
    public NoOpHandlerK(PeriodRef periodRef, String str, int i) {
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
