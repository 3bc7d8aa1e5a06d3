/*
 * Converts container data to and from JSON through the parser component's item template
 * serializer. serialize writes the id and the items list. The two-argument deserialize hands off
 * to a shared helper. The three-argument form reads each field from JSON and passes in the parent
 * template's matching field, or null when there is no parent.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerTemplateSerializer implements Serializer, TemplateDeserializer {
    public final DivParserComponent component;

    public ContainerTemplateSerializer(DivParserComponent component) {
        this.component = component;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, parsingContext, obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        ContainerData value = (ContainerData) obj;
        JSONObject json = new JSONObject();
        JsonFieldParser.writeField(parsingContext, json, "id", value.id);
        JsonFieldParser.writeListField(parsingContext, json, "items", value.items, component.itemTemplateSerializer);
        return json;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        ContainerData template = (ContainerData) entityTemplate;
        JSONObject data = (JSONObject) obj;
        // The override flag is captured from the incoming context before the restricted copy is
        // made, and is then passed to each read explicitly.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // A null template means there is no parent, so null is passed as the previous value for
        // both fields.
        return new ContainerData(
                JsonFieldParser.readField(restrictedContext, data, "id", allowPropertyOverride, template != null ? template.id : null),
                JsonFieldParser.readOptionalListField(restrictedContext, data, "items", allowPropertyOverride,
                        template != null ? template.items : null, component.itemTemplateSerializer));
    }
}
