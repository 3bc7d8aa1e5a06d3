/*
 * Converts selector templates between JSON and SelectorTemplate, using the parser component's div
 * entity parser for the nested div property. Serialization writes the div, id and selector keys.
 * Deserialization reads them back, with id optional and selector falling back to a shared default.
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

public final class SelectorJsonCodec implements Serializer, Deserializer {

    public final DivParserComponent templateParser;

    public SelectorJsonCodec(DivParserComponent templateParser) {
        this.templateParser = templateParser;
    }

    @Override
    public final Object serialize(ParsingContext parsingContext, Object template) {
        // The template must be a SelectorTemplate, or the cast throws ClassCastException.
        return toJson(parsingContext, (SelectorTemplate) template);
    }

    public final JSONObject toJson(ParsingContext parsingContext, SelectorTemplate value) {
        JSONObject result = new JSONObject();
        JsonPropertyParser.write(parsingContext, result, "div", value.div, templateParser.divEntityParser);
        JsonExpressionParser.writeExpression(parsingContext, result, "id", value.id);
        JsonExpressionParser.writeExpression(parsingContext, result, "selector", value.selector);
        return result;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        Expression<Boolean> expression;
        // data must be a JSONObject, or the cast throws.
        JSONObject json = (JSONObject) data;
        // Values are read in constructor order: div, id, selector; a missing selector, or a null
        // result from the reader, becomes SELECTOR_DEFAULT_VALUE.
        return new SelectorTemplate(
                JsonPropertyParser.read(context, json, "div", templateParser.divEntityParser),
                JsonExpressionParser.readOptionalExpression(context, json, "id", TypeHelpersKt.TYPE_HELPER_STRING),
                (expression = JsonExpressionParser.readOptionalExpression(context, json, "selector", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, SelectorDefaults.SELECTOR_DEFAULT_VALUE)) != null
                        ? expression
                        : SelectorDefaults.SELECTOR_DEFAULT_VALUE
                );
    }
}
