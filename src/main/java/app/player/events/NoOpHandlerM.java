/*
 * Event invoker where every kind only casts the receiver to GameCore and null-checks it.
 */
package app.player.events;

public final class NoOpHandlerM implements gk.EventInvoker {
    public final int kind;

    /**
     * The exception and period reference are not stored, so invoking this records no error.
     */
    public NoOpHandlerM(PeriodRef periodRef, Exception ex, int i) {
        this.kind = i;
    }

    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            }
            case 1: {
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            }
            case 2: {
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            }
            default: {
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            }
        }
    }
}
