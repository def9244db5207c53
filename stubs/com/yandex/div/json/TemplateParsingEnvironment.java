/* Stand-in for DivKit's template parsing environment (DivKit is not served by Maven Central): only its factory marker. */
package com.yandex.div.json;

public class TemplateParsingEnvironment {
    public interface TemplateFactory {
    }
}
