/* Stand-in for a bundled SDK's cancellation handler under its obfuscated name (outside code): kind 0 detaches a layout listener from the view. */
package zn;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m_2 implements Function1<Throwable, Unit> {
    public final int kind;
    public final View view;
    public final Object listener;

    public m_2(int kind, View view, Object listener) {
        this.kind = kind;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 0) {
            view.removeOnLayoutChangeListener((View.OnLayoutChangeListener) listener);
        }
        return Unit.INSTANCE;
    }
}
