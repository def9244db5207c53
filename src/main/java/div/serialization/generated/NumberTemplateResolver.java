/*
 * Turns a NumberTemplate into a NumberValue by resolving its "value" field as a double expression
 * from the JSON object. Numbers are converted with NUMBER_TO_DOUBLE, and the template's own value
 * is passed to the resolver alongside the JSON.
 */
package div.serialization.generated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class NumberTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // The template and the object must be a NumberTemplate and a JSONObject, or the casts
        // throw ClassCastException.
        NumberTemplate numberTemplate = (NumberTemplate) entityTemplate;
        return new NumberValue(JsonFieldResolver.resolveExpression(parsingContext, numberTemplate.value, (JSONObject) obj, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE));
    }
}
