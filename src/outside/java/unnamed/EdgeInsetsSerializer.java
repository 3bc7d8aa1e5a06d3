/*
 * Converts edge insets, four integer expressions for bottom, left, right and top, to and from JSON
 * objects. Serializing casts the value and hands it to toJson, which writes each side's expression
 * under its own key. Deserializing reads each key as an optional integer expression, using the
 * number-to-int converter and that side's validator and default from EdgeInsetsKeys. The class
 * keeps no state, so calls need no particular order.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class EdgeInsetsSerializer implements Serializer, Deserializer {

    /**
     * Keys are written in fixed order: bottom, left, right, top.
     */
    public static JSONObject toJson(ParsingContext context, EdgeInsetsValue insets) {
        JSONObject json = new JSONObject();
        JsonExpressionParser.writeExpression(context, json, "bottom", insets.bottom);
        JsonExpressionParser.writeExpression(context, json, "left", insets.left);
        JsonExpressionParser.writeExpression(context, json, "right", insets.right);
        JsonExpressionParser.writeExpression(context, json, "top", insets.top);
        return json;
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        // Any value that is not an EdgeInsetsValue fails here with a ClassCastException before
        // anything is written.
        return toJson(context, (EdgeInsetsValue) value);
    }

    @Override
    public final Object deserialize(ParsingContext context, Object value) throws JSONException {
        // Input must be a JSONObject; any other type fails the cast before any key is read.
        JSONObject json = (JSONObject) value;
        // Each side is optional; a missing value falls back to that side's default expression.
        Expression expression = JsonExpressionParser.readOptionalExpression(
                context,
                json,
                "bottom",
                TypeHelpersKt.TYPE_HELPER_INT,
                ParsingConvertersKt.NUMBER_TO_INT,
                EdgeInsetsKeys.bottomValidator,
                EdgeInsetsKeys.bottomDefault);
        // The null check keeps a default even if the parser returns null rather than the given
        // default.
        Expression resolvedBottom = expression == null ? EdgeInsetsKeys.bottomDefault : expression;
        // Left repeats the bottom pattern with its own key, validator and default, so a change to
        // one side's rules leaves the others untouched.
        Expression expression2 = JsonExpressionParser.readOptionalExpression(
                context,
                json,
                "left",
                TypeHelpersKt.TYPE_HELPER_INT,
                ParsingConvertersKt.NUMBER_TO_INT,
                EdgeInsetsKeys.leftValidator,
                EdgeInsetsKeys.leftDefault);
        Expression resolvedLeft = expression2 == null ? EdgeInsetsKeys.leftDefault : expression2;
        Expression expression3 = JsonExpressionParser.readOptionalExpression(
                context,
                json,
                "right",
                TypeHelpersKt.TYPE_HELPER_INT,
                ParsingConvertersKt.NUMBER_TO_INT,
                EdgeInsetsKeys.rightValidator,
                EdgeInsetsKeys.rightDefault);
        Expression resolvedRight = expression3 == null ? EdgeInsetsKeys.rightDefault : expression3;
        Expression expression4 = JsonExpressionParser.readOptionalExpression(
                context,
                json,
                "top",
                TypeHelpersKt.TYPE_HELPER_INT,
                ParsingConvertersKt.NUMBER_TO_INT,
                EdgeInsetsKeys.topValidator,
                EdgeInsetsKeys.topDefault);
        // Top reuses its own variable for the fallback instead of a new one; the result matches
        // the other three sides.
        if (expression4 == null) {
            expression4 = EdgeInsetsKeys.topDefault;
        }
        // Arguments follow the bottom, left, right, top order of the reads, so swapping two would
        // silently exchange those sides.
        return new EdgeInsetsValue(resolvedBottom, resolvedLeft, resolvedRight, expression4);
    }
}
