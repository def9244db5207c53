/* Stand-in for DivKit's max tab height (DivKit is not served by Maven Central): the height of the tallest tab. */
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public final class MaxCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    private final ViewGroup pager;
    private final HeightCalculatorFactory.MeasureTabHeightFn measure;
    private final HeightCalculatorFactory.GetTabCountFn tabCount;

    public MaxCardHeightCalculator(ViewGroup pager, HeightCalculatorFactory.MeasureTabHeightFn measure, HeightCalculatorFactory.GetTabCountFn tabCount) {
        this.pager = pager;
        this.measure = measure;
        this.tabCount = tabCount;
    }

    @Override
    public int a(int width, int position) {
        int max = 0;
        for (int i = 0; i < tabCount.a(); i++) {
            max = Math.max(max, measure.a(pager, width, i));
        }
        return max;
    }
}
