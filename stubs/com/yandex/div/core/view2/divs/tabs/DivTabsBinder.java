/* Stand-in for DivKit's DivTabsBinder (DivKit is not served by Maven Central): makes a plain tabs view. */
package com.yandex.div.core.view2.divs.tabs;

import android.content.Context;
import android.view.View;

public class DivTabsBinder {
    private final Context context;

    public DivTabsBinder(Context context) {
        this.context = context;
    }

    public static View c(DivTabsBinder binder) {
        View view = new View(binder.context);
        view.setTag("tabs");
        return view;
    }
}
