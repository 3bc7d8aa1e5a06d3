/*
 * Converts video source templates to and from JSON. writeJson emits bitrate, mime_type,
 * resolution, url and a fixed type of video_source, and deserialize reads the same four fields
 * back into a new VideoSourceTemplate. Resolution goes through the component's resolutionParser in
 * both directions, and url is converted between URI and string.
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

public final class VideoSourceSerializer implements Serializer, TemplateDeserializer {
    public final DivParserComponent component;

    public VideoSourceSerializer(DivParserComponent component) {
        this.component = component;
    }

    /**
     * bitrate and mime_type are written as expression fields without a converter, url uses
     * URI_TO_STRING, and the type key always holds the literal video_source.
     */
    public final JSONObject writeJson(ParsingContext parsingContext, VideoSourceTemplate value) {
        JSONObject result = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, result, "bitrate", value.bitrate);
        JsonFieldParser.writeExpressionField(parsingContext, result, "mime_type", value.mimeType);
        JsonFieldParser.writeField(parsingContext, result, "resolution", value.resolution, this.component.resolutionParser);
        JsonPropertyParser.write(parsingContext, result, "type", "video_source");
        JsonFieldParser.writeExpressionField(parsingContext, result, "url", value.url, ParsingConvertersKt.URI_TO_STRING);
        return result;
    }

    /**
     * Serializer entry point; the object must be a VideoSourceTemplate, or the cast throws.
     */
    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return writeJson(parsingContext, (VideoSourceTemplate) obj);
    }

    /**
     * When a parent template is given, each field falls back to that template's matching field,
     * and to null otherwise. The override flag is read from the incoming context before
     * restrictPropertyOverride derives the context that is used to read the fields.
     */
    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object json) throws JSONException {
        VideoSourceTemplate videoSourceTemplate = (VideoSourceTemplate) template;
        JSONObject data = (JSONObject) json;
        boolean allowOverride = context.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(context);
        // bitrate and resolution use the optional read variants, while mime_type and url use the
        // non-optional ones. bitrate is converted with NUMBER_TO_INT and url with ANY_TO_URI.
        return new VideoSourceTemplate(JsonFieldParser.readOptionalFieldWithExpression(restrictPropertyOverride, data, "bitrate", TypeHelpersKt.TYPE_HELPER_INT, allowOverride, videoSourceTemplate != null ? videoSourceTemplate.bitrate : null, ParsingConvertersKt.NUMBER_TO_INT), JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, data, "mime_type", TypeHelpersKt.TYPE_HELPER_STRING, allowOverride, videoSourceTemplate != null ? videoSourceTemplate.mimeType : null), JsonFieldParser.readOptionalField(restrictPropertyOverride, data, "resolution", allowOverride, videoSourceTemplate != null ? videoSourceTemplate.resolution : null, this.component.resolutionParser), JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, data, "url", TypeHelpersKt.TYPE_HELPER_URI, allowOverride, videoSourceTemplate != null ? videoSourceTemplate.url : null, ParsingConvertersKt.ANY_TO_URI));
    }
}
