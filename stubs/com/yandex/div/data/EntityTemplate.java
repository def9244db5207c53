/* Stand-in for DivKit's EntityTemplate marker (DivKit is not served by Maven Central). */
package com.yandex.div.data;

public interface EntityTemplate {
}
