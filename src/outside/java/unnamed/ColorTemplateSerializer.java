/*
 * Reads and writes the JSON template for a single "color" property using the Div parser helpers.
 * The two-argument deserialize methods delegate to TemplateParsers. The three-argument form builds
 * a ColorTemplate from a JSONObject, taking the parent template's color as its inherited value.
 * serialize writes the color expression back under the same key and converts the int color to its
 * string form.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorTemplateSerializer implements Serializer, TemplateDeserializer {
    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object o) throws JSONException {
        return TemplateParsers.deserializeTemplate(this, context, o);
    }

    @Override
    public final Object serialize(ParsingContext context, Object o) {
        // Throws ClassCastException if o is not a ColorTemplate.
        ColorTemplate value = (ColorTemplate) o;
        JSONObject result = new JSONObject();
        JsonFieldParser.writeExpressionField(context, result, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);

        return result;
    }

    @Override
    public final Object deserialize_2(ParsingContext context, Object o) throws JSONException {
        return TemplateParsers.deserializeValue(this, context, o);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate parent, Object o) throws JSONException {
        ColorTemplate template = (ColorTemplate) parent;
        JSONObject data = (JSONObject) o;
        // The override flag is read from the caller's context before that context is restricted,
        // so the read below receives the caller's own setting rather than the restricted one.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restricted = ParsingContextKt.restrictPropertyOverride(context);

        // When parent is null, no inherited color is passed. Otherwise the parent's color
        // expression goes alongside the data, with STRING_TO_COLOR_INT converting the parsed text.
        return new ColorTemplate(JsonFieldParser.readFieldWithExpression(restricted, data, "color", TypeHelpersKt.TYPE_HELPER_COLOR, allowPropertyOverride, (template != null ? template.color : null), ParsingConvertersKt.STRING_TO_COLOR_INT));
    }
}
