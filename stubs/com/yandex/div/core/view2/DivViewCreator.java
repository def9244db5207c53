/* Stand-in for DivKit's DivViewCreator (DivKit is not served by Maven Central): each creator method makes a plain view tagged with its name. */
package com.yandex.div.core.view2;

import android.content.Context;
import android.view.View;

public class DivViewCreator {
    private final Context context;

    public DivViewCreator(Context context) {
        this.context = context;
    }

    /**
     * Every creator returns a bare View tagged with its own letter, unlike DivKit's
     * DivViewCreator, which builds a specific Div widget view for each kind.
     */
    private static View make(DivViewCreator creator, String kind) {
        View view = new View(creator.context);
        view.setTag(kind);
        return view;
    }

    public static View a(DivViewCreator c) { return make(c, "a"); }
    public static View b(DivViewCreator c) { return make(c, "b"); }
    public static View c(DivViewCreator c) { return make(c, "c"); }
    public static View d(DivViewCreator c) { return make(c, "d"); }
    public static View e(DivViewCreator c) { return make(c, "e"); }
    public static View f(DivViewCreator c) { return make(c, "f"); }
    public static View g(DivViewCreator c) { return make(c, "g"); }
    public static View h(DivViewCreator c) { return make(c, "h"); }
    public static View i(DivViewCreator c) { return make(c, "i"); }
    public static View j(DivViewCreator c) { return make(c, "j"); }
    public static View k(DivViewCreator c) { return make(c, "k"); }
    public static View l(DivViewCreator c) { return make(c, "l"); }
    public static View m(DivViewCreator c) { return make(c, "m"); }
    public static View n(DivViewCreator c) { return make(c, "n"); }
    public static View o(DivViewCreator c) { return make(c, "o"); }
    public static View p(DivViewCreator c) { return make(c, "p"); }
    public static View q(DivViewCreator c) { return make(c, "q"); }
    public static View r(DivViewCreator c) { return make(c, "r"); }
}
