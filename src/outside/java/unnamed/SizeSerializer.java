/*
 * Converts size values between JSON and three SizeValue kinds (fixed, match-parent and
 * wrap-content) using parsers held by the DivParserComponent. Serializing picks the parser by the
 * value's class and writes its inner value. Deserializing reads the "type" string and either
 * parses one of the three built-in kinds, or looks the name up among the context's templates,
 * requires a SizeTemplate, and resolves it against the JSON.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SizeSerializer implements Serializer, Deserializer {

    public SizeSerializer(DivParserComponent component) {
        this.div = component;
    }

    public final DivParserComponent div;

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return serializeSize(context, (SizeValue) value);
    }

    public final JSONObject serializeSize(ParsingContext context, SizeValue value) {
        if(value instanceof FixedSizeValue) {
            return div.fixedSizeParser.getValue().write(context, ((FixedSizeValue)value).value);
        } else if(value instanceof MatchParentSizeValue) {
            return div.matchParentSizeParser.getValue().write(context, ((MatchParentSizeValue)value).value);
        } else if(value instanceof WrapContentSizeValue) {
            return div.wrapContentSizeParser.getValue().write(context, ((WrapContentSizeValue)value).value);
        }

        // Any other SizeValue subtype, or a null value, reaches this throw, since instanceof is
        // false for null.
        throw new NoBranchMatchedException(0);
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject json = (JSONObject) data;
        String type = JsonPropertyParser.readString(context, json, "type");
        // A null type from readString would throw NullPointerException at this switch.
        switch(type) {
            case "fixed": return new FixedSizeValue(div.fixedSizeParser.getValue().parse(context, json));
            case "match_parent": return new MatchParentSizeValue(div.matchParentSizeParser.getValue().parse(context, json));
            case "wrap_content": return new WrapContentSizeValue(div.wrapContentSizeParser.getValue().parse(context, json));
        }

        // A name other than the three built-ins is looked up among the context's templates; a
        // template that is not a SizeTemplate fails with a type mismatch on the "type" field.
        EntityTemplate template = context.getTemplates().getOrThrow(type, json);
        SizeTemplate templateDiv =
                (template instanceof SizeTemplate) ? ((SizeTemplate)template) : null;
        if(templateDiv == null) throw ParsingExceptionKt.typeMismatch(json, "type", type);

        return div.sizeTemplateResolver.getValue().resolve(context, templateDiv, json);
    }

}
