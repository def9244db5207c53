/*
 * Click handler for a Div view. It captures an expression, a binding context, an action binder and
 * an action list when built, and on each click passes them to DivActionBinder.h along with the
 * captured view and the clicked view.
 */
package div.click;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivClickListener implements View.OnClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    /**
     * Raw List whose elements are passed on unchanged to the binder.
     */
    public final List actions;

    public DivClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List divActions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = divActions;
    }

    @Override
    public final void onClick(View clickedView) {
        // Both the view given at construction and the view that was clicked are passed, so they
        // need not be the same object.
        DivActionBinder.h(this.expression, this.bindingContext, this.actionBinder, this.view, this.actions, clickedView);
    }
}
