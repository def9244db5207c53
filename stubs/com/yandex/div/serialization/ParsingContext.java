/* Stand-in for DivKit's ParsingContext (DivKit is not served by Maven Central). */
package com.yandex.div.serialization;

public interface ParsingContext {
}
