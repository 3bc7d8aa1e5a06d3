/*
 * Converts between a JSON object and a DelegateTarget holding one expression. Reading takes the
 * "value" field through the type helper and the value reader. Writing starts from an object
 * carrying "type" "relative" and adds "value" through the value writer; the type key is not
 * consulted when reading.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelativeValueSerializer2 implements Serializer, Deserializer {
   public static DelegateTarget parseValue(ParsingContext context, JSONObject json) throws JSONException {
      return new DelegateTarget(JsonExpressionParser.readExpression(context, json, "value", TypeHelperHolder.TYPE_HELPER, EdgeConverters.valueReader));
   }

   public static JSONObject serializeValue(ParsingContext context, DelegateTarget target) {
      JSONObject json = JsonUtils.createObject(context, "type", "relative");
      JsonExpressionParser.writeExpression(context, json, "value", target.value, EdgeConverters.valueWriter);
      return json;
   }

   @Override
   public final Object deserialize(ParsingContext context, Object data) throws JSONException {
      // Throws ClassCastException when data is not a JSONObject; read errors propagate as
      // JSONException.
      return parseValue(context, (JSONObject)data);
   }

   @Override
   public final Object serialize(ParsingContext context, Object value) {
      return serializeValue(context, (DelegateTarget)value);
   }
}
