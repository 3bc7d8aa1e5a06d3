/*
 * Reads and writes the JSON template for a variable of type color, which has a name field and a
 * color value that may be an expression. serialize writes the name, a fixed type of "color", and
 * the value converted to its string form. The deserialize overloads hand raw input to
 * DeserializerHelper. The overload that takes a parent template and a JSONObject calls
 * readTemplate, which reads each field and passes along the parent's matching field.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorVariableTemplateParser implements Serializer, TemplateDeserializer {
    public static JSONObject toJson(ParsingContext context, ColorTemplate2 colorTemplate2) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeField(context, json, "name", colorTemplate2.name);
        JsonPropertyParser.write(context, json, "type", "color");
        JsonFieldParser.writeExpressionField(context, json, "value", colorTemplate2.value, ParsingConvertersKt.COLOR_INT_TO_STRING);
        return json;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, Object object) throws JSONException {
        return DeserializerHelper.parseTemplate(this, context, object);
    }

    @Override
    public Object serialize(ParsingContext context, Object object) {
        // The object must be a ColorTemplate2, or this cast throws a ClassCastException.
        return toJson(context, (ColorTemplate2) object);
    }

    @Override
    public Object deserialize_2(ParsingContext context, Object object) throws JSONException {
        return DeserializerHelper.parseTemplateOrThrow(this, context, object);
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, EntityTemplate entityTemplate, Object object) throws JSONException {
        // The parent must be a ColorTemplate2 and the input a JSONObject, or the casts throw.
        return readTemplate(context, (ColorTemplate2) entityTemplate, (JSONObject) object);
    }

    public static ColorTemplate2 readTemplate(ParsingContext context, ColorTemplate2 parent, JSONObject json) throws JSONException {
        // The override flag is taken from the original context before restrictPropertyOverride,
        // then passed to each read alongside the restricted context.
        boolean allowOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        // A null parent supplies null parent fields, so there is nothing to inherit.
        Field parentName = parent != null ? parent.name : null;
        Field name = JsonFieldParser.readField(restrictedContext, json, "name", allowOverride, parentName);
        Field parentValue = parent != null ? parent.value : null;
        // Strings are turned into color ints with STRING_TO_COLOR_INT and validated with
        // TYPE_HELPER_COLOR.
        Field value = JsonFieldParser.readFieldWithExpression(restrictedContext, json, "value", TypeHelpersKt.TYPE_HELPER_COLOR, allowOverride, parentValue, ParsingConvertersKt.STRING_TO_COLOR_INT);
        return new ColorTemplate2(name, value);
    }
}
