/*
 * Converts a scroll_by action between JSON and ScrollByAction. parse reads five expression
 * properties, substituting a default for each of the four optional ones. toJson writes them back
 * together with a fixed type of scroll_by. deserialize and serialize adapt both methods to the
 * generic interfaces by casting.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelper;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScrollByActionParser implements Serializer, Deserializer {
    public static ScrollByAction parse(ParsingContext parsingContext, JSONObject jSONObject) throws JSONException {
        Function1 function1 = ParsingConvertersKt.ANY_TO_BOOLEAN;
        Expression animatedDefault = ScrollByActionDefaults.ANIMATED_DEFAULT_VALUE;
        // The default is passed to the reader and applied again when the reader returns null, so
        // animated never reaches the constructor as null; item_count, offset and overflow follow
        // the same pattern.
        Expression readOptionalExpression = JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "animated", TypeHelpersKt.TYPE_HELPER_BOOLEAN, function1, animatedDefault);
        if (readOptionalExpression == null) {
            readOptionalExpression = animatedDefault;
        }
        // Unlike the other four properties, id is read with no default and no null fallback.
        Expression readExpression = JsonExpressionParser.readExpression(parsingContext, jSONObject, "id", TypeHelpersKt.TYPE_HELPER_STRING);
        // item_count and offset share the integer type helper and the number-to-int converter.
        TypeHelper typeHelper = TypeHelpersKt.TYPE_HELPER_INT;
        Function1 function12 = ParsingConvertersKt.NUMBER_TO_INT;
        Expression itemCountDefault = ScrollByActionDefaults.ITEM_COUNT_DEFAULT_VALUE;
        Expression readOptionalExpression2 = JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "item_count", typeHelper, function12, itemCountDefault);
        if (readOptionalExpression2 == null) {
            readOptionalExpression2 = itemCountDefault;
        }
        Expression offsetDefault = ScrollByActionDefaults.OFFSET_DEFAULT_VALUE;
        Expression readOptionalExpression3 = JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "offset", typeHelper, function12, offsetDefault);
        if (readOptionalExpression3 == null) {
            readOptionalExpression3 = offsetDefault;
        }
        TypeHelper typeHelper2 = ScrollByActionDefaults.TYPE_HELPER_OVERFLOW;
        // Overflow strings become enum values through this converter and are checked with the
        // overflow type helper.
        Function1 function13 = EnumConverters.SCROLL_OVERFLOW_FROM_STRING;
        Expression overflowDefault = ScrollByActionDefaults.OVERFLOW_DEFAULT_VALUE;
        Expression readOptionalExpression4 = JsonExpressionParser.readOptionalExpression(parsingContext, jSONObject, "overflow", typeHelper2, function13, overflowDefault);
        if (readOptionalExpression4 == null) {
            readOptionalExpression4 = overflowDefault;
        }
        // Arguments go in the order animated, id, item_count, offset, overflow.
        return new ScrollByAction(readOptionalExpression, readExpression, readOptionalExpression2, readOptionalExpression3, readOptionalExpression4);
    }

    public static JSONObject toJson(ParsingContext parsingContext, ScrollByAction scrollByAction) {
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "animated", scrollByAction.animated);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "id", scrollByAction.id);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "item_count", scrollByAction.itemCount);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "offset", scrollByAction.offset);
        // Only overflow needs a converter, to turn the enum back into its string; the other
        // expressions are written as they are.
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "overflow", scrollByAction.overflow, EnumConverters.SCROLL_OVERFLOW_TO_STRING);
        // The type key is written on output but never read by parse.
        JsonPropertyParser.write(parsingContext, jSONObject, "type", "scroll_by");
        return jSONObject;
    }

    @Override 
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        // Input that is not a JSONObject fails the cast with ClassCastException.
        return parse(parsingContext, (JSONObject) obj);
    }

    @Override 
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // Likewise, the object must be a ScrollByAction or the cast throws.
        return toJson(parsingContext, (ScrollByAction) obj);
    }
}
