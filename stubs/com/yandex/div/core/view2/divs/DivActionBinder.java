/* Stand-in for DivKit's DivActionBinder (DivKit is not served by Maven Central): records the clicks it is handed. */
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

public class DivActionBinder {
    /** One entry per click: the actions list that was handed on. */
    public final List<List> handledActions = new ArrayList<>();

    public static void h(Expression expression, BindingContext context, DivActionBinder binder, View target, List actions, View clicked) {
        binder.handledActions.add(actions);
    }
}
