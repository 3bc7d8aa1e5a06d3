/*
 * Wraps a single color Expression as a value that can be hashed and written to JSON. hash computes
 * its result from the class and the expression once, then returns the stored copy. writeToJSON
 * uses the built-in parsing context to put the expression under the key "color", converting
 * integer colors to strings.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ColorValue implements JSONSerializable, Hashable {
    /**
     * Null until hash first runs; afterwards it holds the value that every later call returns.
     */
    public Integer cachedHash;
    public final Expression color;

    public ColorValue(Expression color) {
        this.color = color;
    }

    @Override
    public final int hash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // The result is the class object's hash plus the expression's hash, so equal expressions
        // give the same result.
        int hashCode = ReflectionHelper.getKotlinClass(ColorValue.class).hashCode() + this.color.hashCode();
        this.cachedHash = Integer.valueOf(hashCode);
        return hashCode;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Resolving the lazy parser keeps its initialization side effect.
        BuiltInParserKt.getBuiltInParserComponent().colorSerializer.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(context, jSONObject, "color", this.color, ParsingConvertersKt.COLOR_INT_TO_STRING);
        return jSONObject;
    }
}
