/*
 * Tests three pieces of the Div serialization layer, all through the built-in ParsingContext.
 * DirectionExpressionsSerializer is read from JSON and written back. NumberTemplateResolver takes
 * a value from data or falls back to its template. The isValid checks of the multi-type classes
 * pick their rule by the int given to their constructor. Bad input is expected to raise
 * JSONException.
 */
package div.serialization.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;




import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;


import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DivPiecesTest {
  private final ParsingContext ctx = BuiltInParserKt.getBuiltInParsingContext();

  @Test
  public void directionExpressionsRoundTrip() throws Exception {
    DirectionExpressionsSerializer serializer = new DirectionExpressionsSerializer();
    // Keys absent from the JSON, such as forward, stay null in the parsed object.
    DirectionExpressions parsed = (DirectionExpressions) serializer.deserialize(ctx, new JSONObject("{\"down\":\"d\",\"up\":\"u\",\"left\":\"l\"}"));
    assertEquals("d", parsed.down.getRawValue());
    assertEquals("l", parsed.left.getRawValue());
    assertNull(parsed.forward);
    JSONObject written = (JSONObject) serializer.serialize(ctx, parsed);
    // Only the three present fields are written back. The expected text lists them as down, left,
    // up.
    assertEquals("{\"down\":\"d\",\"left\":\"l\",\"up\":\"u\"}", written.toString());
    // A number where a string expression is expected makes deserialization throw.
    assertThrows(JSONException.class, () -> serializer.deserialize(ctx, new JSONObject("{\"right\":5}")));
  }

  @Test
  public void numberTemplateResolvesValue() throws Exception {
    NumberTemplateResolver resolver = new NumberTemplateResolver();
    // The integer 2 in the data is read as the double 2.0.
    NumberValue fromData = (NumberValue) resolver.resolve(ctx, new NumberTemplate(null), new JSONObject("{\"value\":2}"));
    assertEquals(2.0, fromData.value.getRawValue());
    Expression<Double> fallback = Expression.constant(7.5);
    // With no value in the data, the template's own expression object is returned as is, the same
    // instance.
    assertSame(fallback, ((NumberValue) resolver.resolve(ctx, new NumberTemplate(fallback), new JSONObject())).value);
    // Neither data nor template gives a value, so it throws. A non-numeric string also throws.
    assertThrows(JSONException.class, () -> resolver.resolve(ctx, new NumberTemplate(null), new JSONObject()));
    assertThrows(JSONException.class, () -> resolver.resolve(ctx, new NumberTemplate(null), new JSONObject("{\"value\":\"x\"}")));
  }

  @Test
  public void multiTypeValidatorsCheckRangesAndListSizes() {
    // Kind 0 accepts 360 and rejects 361, so its upper bound of 360 is inclusive.
    assertEquals(true, new MultiTypeProcessor(0).isValid(360L));
    assertEquals(false, new MultiTypeProcessor(0).isValid(361L));
    // Kind 22 rejects a list with a single element.
    assertEquals(false, new MultiTypeProcessor(22).isValid(Collections.singletonList(1)));
    assertEquals(false, new MultiTypeHandler2(23).isValid(0L));
    assertEquals(false, new MultiTypeHandler2(14).isValid(0.0));
    // Kind 16 rejects NaN.
    assertEquals(false, new MultiTypeHandler(16).isValid(Double.NaN));
  }
}
