/*
 * Serializer and template deserializer for the wrap_content size type. Serializing writes only a
 * "type" property with that value. Deserializing returns a new, empty WrapContentSizeTemplate
 * whatever the input holds.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;

public final class WrapContentSizeSerializer implements Serializer, TemplateDeserializer {
    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext context, Object value) {
        return JsonUtils.writeProperty(context, "type", "wrap_content");
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) {
        // The given template is only cast, and a template of another type fails with
        // ClassCastException.
        WrapContentSizeTemplate template2 = (WrapContentSizeTemplate) template;
        return new WrapContentSizeTemplate();
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        // The two-argument form delegates to DeserializerHelper, passing this deserializer along.
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }
}
