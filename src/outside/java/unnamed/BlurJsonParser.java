/*
 * Reads and writes blur templates, whose only field is an integer radius expression. readTemplate
 * builds a template from JSON, optionally inheriting radius from a parent, and writeTemplate emits
 * radius plus the "blur" type tag. The interface methods either cast and call these static helpers
 * or delegate to the shared defaults.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class BlurJsonParser implements Serializer, TemplateDeserializer {

    public static BlurTemplate readTemplate(ParsingContext context, BlurTemplate parent, JSONObject data)
            throws JSONException {
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        // The override flag is taken from the incoming context and passed explicitly for radius,
        // while the read itself uses the restricted context.
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        // When the JSON has no radius, the parent's radius is the fallback; with no parent the
        // fallback is null. The value must pass the blurRadius validator.
        return new BlurTemplate(JsonFieldParser.readFieldWithExpression(restrictedContext, data, "radius",
                TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, parent != null ? parent.radius : null,
                ParsingConvertersKt.NUMBER_TO_INT, ParserValidators.blurRadius));
    }

    public static JSONObject writeTemplate(ParsingContext ctx, BlurTemplate value) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(ctx, jSONObject, "radius", value.radius);
        // The "type" tag lets a polymorphic reader pick this parser when the object is read back.
        JsonPropertyParser.write(ctx, jSONObject, "type", "blur");
        return jSONObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext ctx, Object data) throws JSONException {
        // Both deserialize overloads without a template go through the shared defaults, which call
        // back into the template overload.
        return TemplateDeserializerDefaults.deserialize(this, ctx, data);
    }

    @Override
    public final Object serialize(ParsingContext ctx, Object value) {
        return writeTemplate(ctx, (BlurTemplate) value);
    }

    public final Object deserializeValue(ParsingContext ctx, Object data) throws JSONException {
        return TemplateDeserializerDefaults.deserializeValue(this, ctx, data);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext ctx, EntityTemplate template, Object data)
            throws JSONException {
        return readTemplate(ctx, (BlurTemplate) template, (JSONObject) data);
    }
}
