/* Stand-in for DivKit's list validator (DivKit is not served by Maven Central). */
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
