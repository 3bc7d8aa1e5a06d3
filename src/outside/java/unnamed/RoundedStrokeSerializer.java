/*
 * Writes a corner style's radius expression and stroke into a new JSONObject, and reads both back
 * into a CornerStrokeStyle, with the stroke handled in both directions by the parser held in
 * parsers.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a corner style between JSON and CornerStrokeStyle. The key names must match in both
 * directions.
 */
public final class RoundedStrokeSerializer implements Serializer, Deserializer {
    /**
     * Holds strokeParser, which serialize uses to write the stroke and deserialize uses to read it
     * back.
     */
    public final DivParserComponent parsers;

    public RoundedStrokeSerializer(DivParserComponent parsers) {
        this.parsers = parsers;
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        // The cast is unchecked, so a value of any other type throws ClassCastException before
        // anything is written.
        CornerStrokeStyle component = (CornerStrokeStyle) value;
        JSONObject result = new JSONObject();
        JsonExpressionParser.writeExpression(context, result, "corner_radius", component.cornerRadius);
        // The stroke goes through strokeParser rather than being put directly, so it is written in
        // the same form that deserialize reads.
        JsonPropertyParser.write(context, result, "stroke", component.stroke, parsers.strokeParser);
        return result;
    }

    /**
     * Both keys are optional. corner_radius is read as an integer and must pass
     * cornerRadiusValidator, and stroke uses the same parser as serialize.
     */
    @Override
    public final Object deserialize(ParsingContext context, Object components) throws JSONException {
        // Input that is not a JSONObject fails here with ClassCastException.
        JSONObject json = (JSONObject) components;
        Expression expression = JsonExpressionParser.readOptionalExpression(
                context,
                json,
                "corner_radius",
                TypeHelpersKt.TYPE_HELPER_INT,
                ParsingConvertersKt.NUMBER_TO_INT,
                BonusAnimator.cornerRadiusValidator
        );

        Object stroke = JsonPropertyParser.readOptional(
                context,
                json,
                "stroke",
                parsers.strokeParser
        );

        // The stroke is cast to StrokeValue, so strokeParser must yield that type.
        return new CornerStrokeStyle(expression, (StrokeValue) stroke);
    }
}
