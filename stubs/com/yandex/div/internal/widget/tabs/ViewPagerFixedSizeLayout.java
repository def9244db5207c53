/* Stand-in for DivKit's fixed-size pager layout (DivKit is not served by Maven Central): only its height-calculator type. */
package com.yandex.div.internal.widget.tabs;

public final class ViewPagerFixedSizeLayout {
    private ViewPagerFixedSizeLayout() {
    }

    public interface HeightCalculator {
        /** The pager height for this width at this tab position. */
        int a(int width, int position);
    }
}
