/* Stand-in for DivKit's JsonTemplate marker (DivKit is not served by Maven Central). */
package com.yandex.div.json;

public interface JsonTemplate {
}
