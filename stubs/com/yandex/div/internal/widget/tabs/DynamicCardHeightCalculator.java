/* Stand-in for DivKit's dynamic tab height (DivKit is not served by Maven Central): the height of the tab shown. */
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public final class DynamicCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    private final ViewGroup pager;
    private final HeightCalculatorFactory.MeasureTabHeightFn measure;

    public DynamicCardHeightCalculator(ViewGroup pager, HeightCalculatorFactory.MeasureTabHeightFn measure, HeightCalculatorFactory.GetTabCountFn tabCount) {
        this.pager = pager;
        this.measure = measure;
    }

    @Override
    public int a(int width, int position) {
        return measure.a(pager, width, position);
    }
}
