/* Stand-in for DivKit's TemplateResolver (DivKit is not served by Maven Central). */
package com.yandex.div.serialization;

import com.yandex.div.data.EntityTemplate;

import org.json.JSONException;

public interface TemplateResolver {
    Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException;
}
