/* Stand-in for DivKit's BindingContext (DivKit is not served by Maven Central). */
package com.yandex.div.core.view2;

public class BindingContext {
}
