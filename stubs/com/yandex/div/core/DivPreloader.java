/* Stand-in for DivKit's preloader (DivKit is not served by Maven Central; plain stand-in): keeps the last finish flag. */
package com.yandex.div.core;

public final class DivPreloader {
    public static Boolean lastFinished;

    public interface Callback {
        void finish(boolean hasErrors);
    }

    public static void a(boolean hasErrors) {
        lastFinished = hasErrors;
    }
}
