/*
 * Converts DescriptionEntity to and from JSON. It has an expression-capable string "description"
 * and an optional "type". The template variant reads each field and falls back to the given
 * template's value when the field is absent.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DescriptionEntitySerializer implements Serializer, TemplateDeserializer {

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        DescriptionEntity templateValue = (DescriptionEntity) template;
        JSONObject json = (JSONObject)data;
        // The caller's override permission is captured before the context is restricted. It is
        // passed to each field reader, while the reads themselves use the restricted context.
        boolean parentOverridable = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        // A null template means neither field has a fallback value.
        return new DescriptionEntity(JsonFieldParser.readOptionalFieldWithExpression(restrictedContext, json, "description", TypeHelpersKt.TYPE_HELPER_STRING, parentOverridable, templateValue != null ? templateValue.description : null), JsonFieldParser.readOptionalField(restrictedContext, json, "type", parentOverridable, templateValue != null ? templateValue.type : null, TypeConstants.TYPE_DESCRIPTOR_OPTIONAL));
    }

    @Override
    public final Object serialize(ParsingContext context, Object data) {
        DescriptionEntity value = (DescriptionEntity) data;
        JSONObject json = new JSONObject();
        // Description is written as an expression field; type is written through the type
        // descriptor.
        JsonFieldParser.writeExpressionField(context, json, "description", value.description);
        JsonFieldParser.writeField(context, json, "type", value.type, TypeConstants.TYPE_DESCRIPTOR);
        return json;
    }

    @Override
    public final Object deserialize_2(ParsingContext context, Object jsonObject) throws JSONException {
        // Both one-argument deserializers hand this serializer to DeserializerHelper, which drives
        // the template-based deserialize above.
        return DeserializerHelper.deserializeValue(this, context, jsonObject);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object jsonObject) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, jsonObject);
    }
}
