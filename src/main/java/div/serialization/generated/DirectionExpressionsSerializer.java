/*
 * Converts a DirectionExpressions value to and from a JSON object with five optional string
 * expressions under the keys "down", "forward", "left", "right" and "up". The two static methods
 * do the real work. The interface methods deserialize and serialize only cast their argument and
 * delegate, so a caller must pass a JSONObject to one and a DirectionExpressions to the other, or
 * the cast throws ClassCastException.
 */
package div.serialization.generated;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DirectionExpressionsSerializer implements Serializer, Deserializer {
    public static DirectionExpressions parseDirectionExpressions(ParsingContext parsingContext, JSONObject jSONObject) throws JSONException {
        TypeHelper<String> typeHelper;
        // Java evaluates arguments left to right, so typeHelper is assigned in the first call
        // before the other four calls read it. The argument order down, forward, left, right, up
        // is the constructor's parameter order, so reordering the calls would put values in the
        // wrong fields.
        return new DirectionExpressions(JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "down", typeHelper = TypeHelpersKt.TYPE_HELPER_STRING), JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "forward", typeHelper), JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "left", typeHelper), JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "right", typeHelper), JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "up", typeHelper));
    }

    public static JSONObject writeDirectionExpressions(ParsingContext parsingContext, DirectionExpressions directionExpressions) {
        JSONObject jSONObject = new JSONObject();
        // Each field goes under the key it was read from in parseDirectionExpressions, so the
        // output of this method can be parsed back into the same five fields.
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "down", directionExpressions.down);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "forward", directionExpressions.forward);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "left", directionExpressions.left);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "right", directionExpressions.right);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "up", directionExpressions.up);
        return jSONObject;
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return parseDirectionExpressions(parsingContext, (JSONObject) obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeDirectionExpressions(parsingContext, (DirectionExpressions) obj);
    }
}
