/*
 * Base for three wrapper kinds, LeafValue, ListValue and MapValue, which share one accessor and
 * one JSON writer. The writer hands the value to the JsonValueSerializer held by the built-in
 * parser component, along with the built-in parsing context.
 */
package div.serialization.generated;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

public abstract class JsonValue implements JSONSerializable, JsonTemplate {
    public final Object getValue() {
        if (this instanceof LeafValue) {
            return ((LeafValue) this).value;
        }
        if (this instanceof ListValue) {
            return ((ListValue) this).value;
        }
        if (this instanceof MapValue) {
            return ((MapValue) this).value;
        }
        // Any subclass other than the three checked above reaches this line, so a new subclass
        // needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        return ((JsonValueSerializer) BuiltInParserKt.getBuiltInParserComponent().Z6.getValue()).writeJsonValue(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
