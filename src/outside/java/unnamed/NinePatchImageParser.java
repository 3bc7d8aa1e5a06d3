/*
 * Converts a nine-patch image entity between its object form and JSON. toJson writes the image_url
 * expression as a URI string, the insets through the shared insets parser, and a fixed type tag.
 * resolve reads the same two fields back and passes the template's values when a template is
 * given. The Serializer and TemplateDeserializer entry points cast their arguments and delegate to
 * these two methods.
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

public final class NinePatchImageParser implements Serializer, TemplateDeserializer {
    public final DivParserComponent parsers;

    public NinePatchImageParser(DivParserComponent parsers) {
        this.parsers = parsers;
    }

    public final JSONObject toJson(ParsingContext context, NinePatchImage value) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeExpressionField(context, jSONObject, "image_url", value.imageUrl, ParsingConvertersKt.URI_TO_STRING);
        JsonFieldParser.writeField(context, jSONObject, "insets", value.insets, this.parsers.insetsParser);
        JsonPropertyParser.write(context, jSONObject, "type", "nine_patch_image");
        return jSONObject;
    }

    public final NinePatchImage resolve(ParsingContext context, NinePatchImage template, JSONObject data) throws JSONException {
        // The override flag comes from the caller's context, while both reads receive the context
        // returned by restrictPropertyOverride plus this flag as a separate argument.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        // With no template, null is passed as the previous value for both fields.
        return new NinePatchImage(JsonFieldParser.readFieldWithExpression(restrictedContext, data, "image_url", TypeHelpersKt.TYPE_HELPER_URI, allowPropertyOverride, template != null ? template.imageUrl : null, ParsingConvertersKt.ANY_TO_URI), JsonFieldParser.readField(restrictedContext, data, "insets", allowPropertyOverride, template != null ? template.insets : null, this.parsers.insetsParser));
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        // The context-and-data form goes through TemplateDeserializerDefaults with this parser.
        return TemplateDeserializerDefaults.deserialize(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return toJson(context, (NinePatchImage) value);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate parent, Object data) throws JSONException {
        // A parent that is not a NinePatchImage, or data that is not a JSONObject, throws
        // ClassCastException.
        return resolve(context, (NinePatchImage) parent, (JSONObject) data);
    }
}
