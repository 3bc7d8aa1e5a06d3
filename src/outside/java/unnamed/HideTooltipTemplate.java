/*
 * Converts hide-tooltip actions between HideTooltipData and JSON. toJson writes the id expression
 * plus a fixed type of "hide_tooltip". The three-argument deserialize reads id back and inherits
 * the parent template's id when a parent is given. The other two deserialize entry points hand off
 * to DeserializerHelper with this object.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class HideTooltipTemplate implements Serializer, TemplateDeserializer {
   public static JSONObject toJson(ParsingContext context, HideTooltipData data) {
      JSONObject json = new JSONObject();
      JsonFieldParser.writeExpressionField(context, json, "id", data.id);
      JsonPropertyParser.write(context, json, "type", "hide_tooltip");
      return json;
   }

   @Override
   public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
      return DeserializerHelper.deserializeTemplate(this, context, data);
   }

   @Override
   public final Object serialize(ParsingContext context, Object value) {
      // Expects a HideTooltipData; any other value throws ClassCastException.
      return toJson(context, (HideTooltipData)value);
   }

   @Override
   public final Object deserialize_2(ParsingContext context, Object data) throws JSONException {
      return DeserializerHelper.deserializeValue(this, context, data);
   }

   @Override
   public final EntityTemplate deserialize(ParsingContext context, EntityTemplate parent, Object data) throws JSONException {
      HideTooltipData template = (HideTooltipData)parent;
      JSONObject json = (JSONObject)data;
      // The override flag is read from the original context before restrictPropertyOverride
      // derives the context that the field reader receives.
      boolean allowOverride = context.getAllowPropertyOverride();
      ParsingContext restricted = ParsingContextKt.restrictPropertyOverride(context);
      // A null parent gives no fallback id, so id then comes from the JSON alone.
      return new HideTooltipData(JsonFieldParser.readFieldWithExpression(restricted, json, "id", TypeHelpersKt.TYPE_HELPER_STRING, allowOverride, template != null ? template.id : null));
   }
}
