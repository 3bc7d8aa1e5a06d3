/*
 * Converts solid-fill templates between JSON and SolidTemplate objects, with a color field and an
 * optional is_enabled field. The typed deserialize and serialize overrides cast their arguments
 * and delegate to the static parseSolid and writeSolid. The untyped deserialize and
 * deserializeObject route through DeserializerDefaults, passing this serializer.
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

public final class SolidSerializer implements Serializer, TemplateDeserializer {

    @Override
    public EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate solidTemplate, Object jSONObject) throws JSONException {
        return parseSolid(parsingContext, (SolidTemplate) solidTemplate, (JSONObject) jSONObject);
    }

    @Override
    public Object serialize(ParsingContext parsingContext, Object value) {
        return writeSolid(parsingContext, (SolidTemplate) value);
    }

    @Override
    public EntityTemplate deserialize(ParsingContext parsingContext, Object data) throws JSONException {
        return DeserializerDefaults.deserializeTemplate(this, parsingContext, data);
    }

    public Object deserializeObject(ParsingContext parsingContext, Object data) throws JSONException {
        return DeserializerDefaults.deserializeObject(this, parsingContext, data);
    }

    public static SolidTemplate parseSolid(ParsingContext parsingContext, SolidTemplate solidTemplate, JSONObject jSONObject) throws JSONException {
        // The override flag is read from the caller's context before that context is restricted.
        // It is passed to each field read together with the matching field of solidTemplate, if
        // one exists.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // color is read with a string-to-color-int converter, and is_enabled is read as an
        // optional boolean. A null solidTemplate gives both reads a null parent field.
        return new SolidTemplate(JsonFieldParser.readFieldWithExpression(restrictedContext, jSONObject, "color", TypeHelpersKt.TYPE_HELPER_COLOR, allowPropertyOverride, solidTemplate != null ? solidTemplate.color : null, ParsingConvertersKt.STRING_TO_COLOR_INT), JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, jSONObject, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, solidTemplate != null ? solidTemplate.isEnabled : null, ParsingConvertersKt.ANY_TO_BOOLEAN));
    }

    public static JSONObject writeSolid(ParsingContext parsingContext, SolidTemplate value) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "color", value.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "is_enabled", value.isEnabled);
        // The type discriminator is written last as the constant "solid". Earlier, color was
        // converted back from an int to a string.
        JsonPropertyParser.write(parsingContext, jSONObject, "type", "solid");
        return jSONObject;
    }
}
