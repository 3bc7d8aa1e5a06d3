/*
 * Converts an ExpressionValidator to and from a JSON object using the div parser helpers. fromJson
 * reads allow_empty as an optional boolean expression, condition as a boolean expression, label_id
 * as a string expression and variable as a plain value. toJson writes the same four keys and adds
 * type set to expression. The deserialize and serialize overrides only cast and delegate.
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

public final class ExpressionSerializer2 implements Serializer, Deserializer {
    public static ExpressionValidator fromJson(ParsingContext context, JSONObject data) throws JSONException {
        Expression optionalExpression = JsonExpressionParser.readOptionalExpression(context, data, "allow_empty", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ExpressionValidatorDefaults.ALLOW_EMPTY_DEFAULT);
        // A null result from the optional reader also falls back to ALLOW_EMPTY_DEFAULT.
        if (optionalExpression == null) {
            optionalExpression = ExpressionValidatorDefaults.ALLOW_EMPTY_DEFAULT;
        }
        Expression readExpression = JsonExpressionParser.readExpression(context, data, "condition", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN);
        Expression readExpression2 = JsonExpressionParser.readExpression(context, data, "label_id", TypeHelpersKt.TYPE_HELPER_STRING);
        return new ExpressionValidator(optionalExpression, readExpression, readExpression2, (String) JsonPropertyParser.read(context, data, "variable"));
    }

    public static JSONObject toJson(ParsingContext context, ExpressionValidator value) {
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(context, jSONObject, "allow_empty", value.allowEmpty);
        JsonExpressionParser.writeExpression(context, jSONObject, "condition", value.condition);
        JsonExpressionParser.writeExpression(context, jSONObject, "label_id", value.labelId);
        // The type key is written on output only; fromJson does not read it.
        JsonPropertyParser.write(context, jSONObject, "type", "expression");
        JsonPropertyParser.write(context, jSONObject, "variable", value.variable);
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        // An argument of another type fails with ClassCastException.
        return fromJson(parsingContext, (JSONObject) obj);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return toJson(parsingContext, (ExpressionValidator) obj);
    }
}
