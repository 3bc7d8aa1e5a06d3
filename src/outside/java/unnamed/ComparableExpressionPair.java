/*
 * Pair of two fixed expressions, written to JSON under name and value, with its hash cached on
 * first use.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ComparableExpressionPair implements JSONSerializable, Hashable {
    /**
     * Null until hash() first runs; after that the stored sum is returned without recomputing.
     */
    public Integer hashCache;
    public final Expression firstExpression;
    public final Expression secondExpression;

    public ComparableExpressionPair(Expression k, Expression v) {
        this.firstExpression = k;
        this.secondExpression = v;
    }

    public final int hash() {
        Integer num = this.hashCache;
        if (num != null) {
            return num.intValue();
        }
        // The hash adds the hash of Reflection.getKotlinClass for this class to the hash codes of
        // both expressions; the returned value equals the one cached.
        int hashCode = Reflection.getKotlinClass(ComparableExpressionPair.class).hashCode() + this.firstExpression.hashCode();
        this.hashCache = Integer.valueOf(this.secondExpression.hashCode() + hashCode);
        return hashCode + this.secondExpression.hashCode();
    }

    public final JSONObject writeToJSON() {
        NameValueSerializer nameValueSerializer = (NameValueSerializer) BuiltInParserKt.getBuiltInParserComponent().V0.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();

        JSONObject jSONObject = new JSONObject();
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "name", this.firstExpression);
        JsonExpressionParser.writeExpression(parsingContext, jSONObject, "value", this.secondExpression);
        return jSONObject;
    }
}
