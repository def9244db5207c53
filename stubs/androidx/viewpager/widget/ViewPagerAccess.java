package androidx.viewpager.widget;

/** Bridge to ViewPager's package-private scroll state and populate (the real androidx class). */
public final class ViewPagerAccess {
    private ViewPagerAccess() {
    }

    public static void setScrollState(ViewPager viewPager, int state) {
        viewPager.setScrollState(state);
    }

    public static void populate(ViewPager viewPager) {
        viewPager.populate();
    }
}
