/*
 * Converts state item templates to and from JSON with a div field and a state_id field.
 * Serialization writes both fields and hands the div to the parser component's template parser.
 * Template deserialization reads both fields and falls back to the parent template's values. The
 * two-argument deserialize paths pass this object to DeserializerHelper.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateTemplateSerializer implements Serializer, TemplateDeserializer {
    public final DivParserComponent divParser;

    public StateTemplateSerializer(DivParserComponent divParser) {
        this.divParser = divParser;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    public Object deserializeObject(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeValue(this, context, data);
    }

    @Override
    public Object serialize(ParsingContext context, Object value) {
        // The cast is unchecked, so any value other than a StateItemTemplate throws
        // ClassCastException.
        StateItemTemplate value2 = (StateItemTemplate) value;
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeField(context, jSONObject, "div", value2.div, this.divParser.divTemplateParser);
        JsonFieldParser.writeField(context, jSONObject, "state_id", value2.stateId);
        return jSONObject;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object orig) throws JSONException {
        StateItemTemplate parentTemplate = (StateItemTemplate) template;
        // orig must be a JSONObject; any other type throws ClassCastException.
        JSONObject json = (JSONObject) orig;
        // The override flag is read from the caller's context before it is restricted. This level
        // therefore gets the caller's setting, passed explicitly, while the field reads receive
        // the restricted context.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        // A null parent gives null fallbacks for both fields, and state_id is read through
        // NUMBER_TO_INT.
        return new StateItemTemplate(JsonFieldParser.readField(restrictedContext, json, "div", allowPropertyOverride, parentTemplate != null ? parentTemplate.div : null, this.divParser.divTemplateParser), JsonFieldParser.readField(restrictedContext, json, "state_id", allowPropertyOverride, parentTemplate != null ? parentTemplate.stateId : null, ParsingConvertersKt.NUMBER_TO_INT));
    }
}
