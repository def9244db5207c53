/*
 * Base for notification styles: subclasses supply a template type and receive a builder accessor,
 * and addTemplateExtra stores that type in the extras.
 */
package app.dispatch;

import android.os.Bundle;

public abstract class NotificationStyle {

    public NotificationBuilder builder;

    public abstract void setBuilder(NotificationBuilderAccessor accessor);

    public abstract String getTemplateType();

    /**
     * A null template type leaves the bundle untouched.
     */
    public void addTemplateExtra(Bundle fillerposition) {
        String filler = this.getTemplateType();
        if (filler != null) {
            fillerposition.putString("androidx.core.app.extra.COMPAT_TEMPLATE", filler);
        }

    }

}
