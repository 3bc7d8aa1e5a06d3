/*
 * Converts image templates between JSON objects and ImageTemplate values with the fields height,
 * image_url and width. serialize delegates to serializeTemplate. deserialize reads each field and
 * passes along the matching field of a parent template, or null when no parent is given.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageTemplateParser implements Serializer<JSONObject, ImageTemplate>, TemplateDeserializer<JSONObject, ImageTemplate> {

    /**
     * Supplies the number converter used for height and width in both directions.
     */
    public final DivParserComponent componentParser;

    public ImageTemplateParser(DivParserComponent divParserComponent) {
        this.componentParser = divParserComponent;
    }

    public final JSONObject serializeTemplate(ParsingContext context, ImageTemplate value) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeField(context, jSONObject, "height", value.height, componentParser.numberConverter);
        // image_url may be an expression, so it goes through the expression writer with the
        // URI-to-string converter.
        JsonFieldParser.writeExpressionField(context, jSONObject, "image_url", value.imageUrl, ParsingConvertersKt.URI_TO_STRING);
        JsonFieldParser.writeField(context, jSONObject, "width", value.width, componentParser.numberConverter);
        return jSONObject;
    }

    @Override
    public ImageTemplate deserialize(ParsingContext context, ImageTemplate imageTemplate, JSONObject data) throws JSONException {
        // Read from the incoming context before it is restricted, so the flag keeps the caller's
        // setting and is passed to each field read.
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(context);
        // Each field read gets the matching field of imageTemplate when one is given, otherwise
        // null.
        return new ImageTemplate(
                JsonFieldParser.readOptionalField(restrictPropertyOverride, data, "height", allowPropertyOverride, imageTemplate != null ? imageTemplate.height : null, componentParser.numberConverter),
                JsonFieldParser.readFieldWithExpression(restrictPropertyOverride, data, "image_url", TypeHelpersKt.TYPE_HELPER_URI, allowPropertyOverride, imageTemplate != null ? imageTemplate.imageUrl : null, ParsingConvertersKt.ANY_TO_URI),
                JsonFieldParser.readOptionalField(restrictPropertyOverride, data, "width", allowPropertyOverride, imageTemplate != null ? imageTemplate.width : null, componentParser.numberConverter)
        );
    }

    @Override
    public JSONObject serialize(ParsingContext context, ImageTemplate value) {
        return serializeTemplate(context, value);
    }
}
