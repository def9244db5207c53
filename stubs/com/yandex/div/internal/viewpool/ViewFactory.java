/* Stand-in for DivKit's view-pool ViewFactory (DivKit is not served by Maven Central). */
package com.yandex.div.internal.viewpool;

import android.view.View;

public interface ViewFactory {
    View createView();
}
