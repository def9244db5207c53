package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the action and answers Unit, whatever the action gave.
 */
public final class CallbackAdapter implements lq.a {
    public final int kind;
    public final Function0<?> action;

    public CallbackAdapter(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
