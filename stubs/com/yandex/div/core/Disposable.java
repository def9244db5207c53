/* Stand-in for DivKit's Disposable (DivKit is not served by Maven Central): a subscription that close ends. */
package com.yandex.div.core;

public interface Disposable {
    void close();
}
