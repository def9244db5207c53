/*
 * Contract for measuring one widget: read the in values of a Measure and write the measured ones
 * back.
 */
package measure;

import widgets.Widget;

public interface Measurer {
    void measure(Widget widget, Measure measure);
}
