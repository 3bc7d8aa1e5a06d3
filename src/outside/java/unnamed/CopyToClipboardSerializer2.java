/*
 * Converts a copy_to_clipboard action template between JSON and SizeTemplate. The template's
 * single value is the content field, read and written through the component's
 * clipboardContentParser. The two single-context deserialize overrides hand this object to
 * DeserializerHelper; the override taking a previous template does the actual field read.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class CopyToClipboardSerializer2 implements Serializer, TemplateDeserializer {
    public final DivParserComponent component;

    public CopyToClipboardSerializer2(DivParserComponent component) {
        this.component = component;
    }

    public final JSONObject writeJson(ParsingContext context, SizeTemplate src) {
        JSONObject result = new JSONObject();
        JsonFieldParser.writeField(context, result, "content", src.value, this.component.clipboardContentParser);
        // The type discriminator is written as a fixed string, whatever the template holds.
        JsonPropertyParser.write(context, result, "type", "copy_to_clipboard");
        return result;
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeTemplate(this, context, data);
    }

    @Override
    public Object serialize(ParsingContext context, Object value) {
        // Any value other than a SizeTemplate throws ClassCastException.
        return this.writeJson(context, (SizeTemplate) value);
    }

    @Override
    public Object deserialize_2(ParsingContext context, Object data) throws JSONException {
        return DeserializerHelper.deserializeValue(this, context, data);
    }

    @Override
    public EntityTemplate deserialize(ParsingContext context, EntityTemplate prev, Object data) throws JSONException {
        SizeTemplate previous = (SizeTemplate) prev;
        // The override flag is captured from the caller's context before restrictPropertyOverride
        // yields the context used for the read; a missing previous template contributes null as
        // the prior content.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        return new SizeTemplate(JsonFieldParser.readField(restrictedContext, (JSONObject) data, "content", allowPropertyOverride, previous != null ? previous.value : null, this.component.clipboardContentParser));
    }
}
