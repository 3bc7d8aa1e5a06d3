/*
 * Converts a five-direction navigation template between JSON and its holder object. The keys down,
 * forward, left, right and up map, in that order, to the holder's primary through quinary fields,
 * and toJson and the template-aware deserialize both use this pairing. Each value is read as an
 * optional string that may be an expression. The shorter deserialize and deserializeValue
 * overloads pass this parser to DeserializerHelper.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DpadTemplateParser implements Serializer, TemplateDeserializer {
   /**
    * Writes each of the five fields under its key. Because toJson is static, serialize only casts
    * and delegates to it.
    */
   public static final JSONObject toJson(ParsingContext context, FieldTemplateHolder value) {
      JSONObject result = new JSONObject();
      JsonFieldParser.writeExpressionField(context, result, "down", value.primaryField);
      JsonFieldParser.writeExpressionField(context, result, "forward", value.secondaryField);
      JsonFieldParser.writeExpressionField(context, result, "left", value.tertiaryField);
      JsonFieldParser.writeExpressionField(context, result, "right", value.quaternaryField);
      JsonFieldParser.writeExpressionField(context, result, "up", value.quinaryField);
      return result;
   }

    @Override
    public EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    @Override
    public Object serialize(ParsingContext context, Object obj) {
        return toJson(context, (FieldTemplateHolder) obj);
    }

    public Object deserializeValue(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeValue(this, context, data);
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
      // template may be null, in which case each field is read with no parent field passed along.
      FieldTemplateHolder temp = (FieldTemplateHolder)template;
      JSONObject value = (JSONObject) data;
      // The override flag is read from the caller's context before it is restricted, and that
      // original flag is passed to every field read, while the reads themselves use the restricted
      // copy.
      boolean parent = context.getAllowPropertyOverride();
      ParsingContext context2 = ParsingContextKt.restrictPropertyOverride(context);
      TypeHelper helper1 = TypeHelpersKt.TYPE_HELPER_STRING;

      // The constructor arguments follow the same key order as toJson, so reordering one side
      // without the other breaks the round trip.
      return new FieldTemplateHolder(
              JsonFieldParser.readOptionalFieldWithExpression(
                      context2, value, "down", helper1, parent, temp != null ? temp.primaryField : null),
              JsonFieldParser.readOptionalFieldWithExpression(
                      context2, value, "forward", helper1, parent, temp != null ? temp.secondaryField : null),
              JsonFieldParser.readOptionalFieldWithExpression(
                      context2, value, "left", helper1, parent, temp != null ? temp.tertiaryField : null),
              JsonFieldParser.readOptionalFieldWithExpression(
                      context2, value, "right", helper1, parent, temp != null ? temp.quaternaryField : null),
              JsonFieldParser.readOptionalFieldWithExpression(
                      context2, value, "up", helper1, parent, temp != null ? temp.quinaryField : null));
    }
}
