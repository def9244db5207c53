/*
 * Event invoker where every kind only casts the receiver to GameCore and null-checks it, with no
 * other effect.
 */
package app.player.events;

public final class NoOpHandlerJ implements gk.EventInvoker {
    public final int kind;

    /**
     * The second argument becomes the kind, and the period reference is not stored.
     */
    public NoOpHandlerJ(PeriodRef periodRef, int i) {
        this.kind = i;
    }

    /**
     * Each of the six branches throws ClassCastException for a non-GameCore receiver and
     * NullPointerException for null. Nothing else happens.
     */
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
            case 3: {
                GameCore gameCore = (GameCore) obj;
                gameCore.getClass();
                return;
            }
            case 4: {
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
