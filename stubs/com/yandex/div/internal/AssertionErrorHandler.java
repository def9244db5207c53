/* Stand-in for DivKit's assertion-error handler marker (DivKit is not served by Maven Central). */
package com.yandex.div.internal;

public interface AssertionErrorHandler {
}
