/*
 * Checks that a style writes its template type into a notification extras Bundle, and that a null
 * type writes nothing. A minimal subclass supplies only the type.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationStyleTest {
    /**
     * Test double: setBuilder does nothing, and getTemplateType returns whatever the constructor
     * got, null included.
     */
    static final class Style extends NotificationStyle {
        final String type;

        Style(String type) {
            this.type = type;
        }

        @Override
        public void setBuilder(NotificationBuilderAccessor accessor) {
        }

        @Override
        public String getTemplateType() {
            return type;
        }
    }

    @Test
    public void templateTypeGoesIntoTheExtras() {
        Bundle extras = new Bundle();
        new Style("androidx.core.app.NotificationCompat$BigTextStyle").addTemplateExtra(extras);
        assertEquals("androidx.core.app.NotificationCompat$BigTextStyle", extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE"));
        // A fresh Bundle, so a size of zero shows the null type added no key at all, not even one
        // holding null.
        Bundle none = new Bundle();
        new Style(null).addTemplateExtra(none);
        assertEquals(0, none.size());
    }
}
