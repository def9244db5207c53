/*
 * Stand-in for a Custom Tabs engagement callback (an obfuscated androidx.browser class; the
 * library is not served): keeps the greatest scroll percentage it was told of.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public class w_2 {
    public int greatestScrollPercentage;
    public Bundle extras;

    public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) {
        this.greatestScrollPercentage = scrollPercentage;
        this.extras = extras;
    }
}
