/*
 * Converts array-set-value actions between JSON objects and ArraySetValueAction instances.
 * serialize and deserialize only cast their argument and delegate to write and parse. parse reads
 * index as an int expression, value through the shared value parser from the parser component, and
 * variable_name as a string expression. write emits those same three keys plus a fixed type of
 * array_set_value, a key that parse never reads back.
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

public final class ArraySetValueSerializer implements Serializer, Deserializer {
    public final DivParserComponent parsers;

    public ArraySetValueSerializer(DivParserComponent parsers) {
        this.parsers = parsers;
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        // An object that is not an ArraySetValueAction fails here with a ClassCastException.
        return write(parsingContext, (ArraySetValueAction) obj);
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        return parse(parsingContext, (JSONObject) obj);
    }

    public final ArraySetValueAction parse(ParsingContext context, JSONObject data) throws JSONException {
        // NUMBER_TO_INT turns JSON numbers into int values for the integer index expression.
        Expression index = JsonExpressionParser.readExpression(
                context,
                data,
                "index",
                TypeHelpersKt.TYPE_HELPER_INT,
                ParsingConvertersKt.NUMBER_TO_INT
        );
        DivValue2 value = (DivValue2) JsonPropertyParser.read(
                context,
                data,
                "value",
                parsers.valueParser
        );
        Expression<String> variableName = JsonExpressionParser.readExpression(
                context,
                data,
                "variable_name",
                TypeHelpersKt.TYPE_HELPER_STRING
        );
        // The constructor takes value, then index, then variableName, which is not the order the
        // keys are read above.
        return new ArraySetValueAction(value, index, variableName);
    }

    public final JSONObject write(ParsingContext context, ArraySetValueAction value) {
        JSONObject result = new JSONObject();
        JsonExpressionParser.writeExpression(
                context,
                result,
                "index",
                value.index
        );
        // The type key is a fixed literal and does not come from the action's fields.
        JsonPropertyParser.write(
                context,
                result,
                "type",
                "array_set_value"
        );
        JsonPropertyParser.write(
                context,
                result,
                "value",
                value.value,
                parsers.valueParser
        );
        JsonExpressionParser.writeExpression(
                context,
                result,
                "variable_name",
                value.variableName
        );
        return result;
    }
}
