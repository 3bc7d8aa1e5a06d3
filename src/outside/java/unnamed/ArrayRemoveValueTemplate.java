/*
 * Reads and writes the Yandex Div JSON template for an array-remove-value action with two
 * expression fields, index and variable_name. parse builds the template from JSON and passes each
 * field of an optional parent template to the field reader. writeJson emits both fields plus a
 * fixed type tag. The interface methods cast their arguments and delegate to these two statics or
 * to DeserializerHelper, so an object of the wrong type fails with a ClassCastException.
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

public final class ArrayRemoveValueTemplate implements Serializer, TemplateDeserializer {
    public static ArrayRemoveValueTemplateData parse(ParsingContext context,
            ArrayRemoveValueTemplateData template, JSONObject json) throws JSONException {
        // The override flag is read from the caller's context, while the fields themselves are
        // read with the restricted context derived next; both are passed to each field read.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        // index goes through NUMBER_TO_INT so a JSON number becomes an int, while variable_name is
        // read as a string with no converter; a null parent template passes null for each field.
        return new ArrayRemoveValueTemplateData(
                JsonFieldParser.readFieldWithExpression(
                        restrictedContext, json, "index",
                        TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride,
                        template != null ? template.firstField : null,
                        ParsingConvertersKt.NUMBER_TO_INT),
                JsonFieldParser.readFieldWithExpression(
                        restrictedContext, json, "variable_name",
                        TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride,
                        template != null ? template.secondField : null));
    }

    public static JSONObject writeJson(ParsingContext context,
            ArrayRemoveValueTemplateData template) {
        // The type key is always written as array_remove_value, between index and variable_name.
        JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(context, json, "index", template.firstField);
        JsonPropertyParser.write(context, json, "type", "array_remove_value");
        JsonFieldParser.writeExpressionField(context, json, "variable_name", template.secondField);
        return json;
    }

    /**
     * Both one-argument deserialize entry points hand this instance and the raw object to
     * DeserializerHelper.
     */
    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, parsingContext, obj);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeJson(parsingContext, (ArrayRemoveValueTemplateData) obj);
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final Object deserialize_2(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeValue(this, parsingContext, obj);
    }

    /**
     * The template must be an ArrayRemoveValueTemplateData or null, and the object a JSONObject,
     * or the casts throw.
     */
    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        return parse(parsingContext, (ArrayRemoveValueTemplateData) entityTemplate, (JSONObject) obj);
    }
}
