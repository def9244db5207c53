/* Stand-in for DivKit's tab height-calculator factory (DivKit is not served by Maven Central). */
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public interface HeightCalculatorFactory {
    interface MeasureTabHeightFn {
        int a(ViewGroup pager, int width, int position);
    }

    interface GetTabCountFn {
        int a();
    }

    ViewPagerFixedSizeLayout.HeightCalculator b(ViewGroup pager, MeasureTabHeightFn measure, GetTabCountFn tabCount);
}
