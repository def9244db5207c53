/* Stand-in for DivKit's Cancelable marker (DivKit is not served by Maven Central). */
package com.yandex.div.histogram.util;

public interface Cancelable {
}
