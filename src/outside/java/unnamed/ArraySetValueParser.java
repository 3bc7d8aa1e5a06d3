/*
 * Reads and writes the JSON form of an "array_set_value" entry with the fields index, value and
 * variable_name. readTemplate builds a BorderTemplate from JSON on top of an optional parent
 * template, and writeArraySetValue produces the JSON again. index is kept in the template's color
 * slot, value in width and variable_name in style. The interface overrides route either to these
 * two methods or to the shared DeserializerHelper.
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

public final class ArraySetValueParser implements Serializer, TemplateDeserializer {
    /**
     * Supplies valueParser, which converts the nested value field when reading and when writing.
     */
    public final DivParserComponent parserComponent;

    public ArraySetValueParser(DivParserComponent parserComponent) {
        this.parserComponent = parserComponent;
    }

    public final BorderTemplate readTemplate(ParsingContext parsingContext, BorderTemplate borderTemplate, JSONObject jSONObject) throws JSONException {
        // The override flag is read from the caller's context before restricting. It is then
        // passed to each field read explicitly, while the reads themselves get the restricted
        // context.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext contextRestricted = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // Each field falls back to the matching parent slot when a parent is given: index from
        // color, value from width, variable_name from style. index is read as an int expression
        // converted from a number, variable_name as a string expression.
        return new BorderTemplate(JsonFieldParser.readFieldWithExpression(
                contextRestricted, jSONObject, "index", TypeHelpersKt.TYPE_HELPER_INT,
                allowPropertyOverride, (borderTemplate != null ? borderTemplate.color : null),
                ParsingConvertersKt.NUMBER_TO_INT),
                JsonFieldParser.readField(contextRestricted, jSONObject, "value",
                        allowPropertyOverride,
                        borderTemplate != null ? borderTemplate.width : null,
                        this.parserComponent.valueParser),
                JsonFieldParser.readFieldWithExpression(contextRestricted, jSONObject, "variable_name", TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, borderTemplate != null ? borderTemplate.style : null));
    }

    public final JSONObject writeArraySetValue(ParsingContext parsingContext, BorderTemplate borderTemplate) {
        // Writes the same three fields plus the fixed "type" discriminator "array_set_value";
        // borderTemplate must be non-null.
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "index", borderTemplate.color);
        JsonPropertyParser.write(parsingContext, jSONObject, "type", "array_set_value");
        JsonFieldParser.writeField(parsingContext, jSONObject, "value", borderTemplate.width, parserComponent.valueParser);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "variable_name", borderTemplate.style);
        return jSONObject;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, parsingContext, obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // obj must be a BorderTemplate, or the cast throws ClassCastException.
        return writeArraySetValue(parsingContext, (BorderTemplate) obj);
    }

    @Override
    public final Object deserialize_2(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeObject(this, parsingContext, obj);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // Path with a parent template: entityTemplate must be a BorderTemplate (or null) and obj
        // must be a JSONObject, or the casts throw.
        return readTemplate(parsingContext, (BorderTemplate) entityTemplate, (JSONObject) obj);
    }
}
