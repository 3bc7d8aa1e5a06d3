/*
 * Pair of text and value expressions that computes its hash once and can write itself to JSON.
 * hash adds a class hash to both expressions' hashes and caches the sum. writeToJSON writes "text"
 * and "value" with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TextValueEntity implements JSONSerializable, Hashable {
    public final Expression text;

    public final Expression value;
    /**
     * Set by the first hash call and never cleared. Later calls return it unchanged, which holds
     * because both expressions are final.
     */
    public Integer cachedHash;

    public TextValueEntity(Expression text, Expression value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final int hash() {
        int textHash;
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // The sum takes the class hash, the text hash (0 when text is null) and the value hash.
        // For example, 10 + 0 + 5 gives 15. value must not be null, or hashCode throws
        // NullPointerException.
        int classHash = ReflectionHelper.getKotlinClass(TextValueEntity.class).hashCode();
        Expression expression = this.text;
        if (expression != null) {
            textHash = expression.hashCode();
        } else {
            textHash = 0;
        }
        // int addition wraps on overflow, so a large sum can come out negative.
        int result = this.value.hashCode() + classHash + textHash;
        this.cachedHash = Integer.valueOf(result);
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        TextExpressionSerializer serializer = (TextExpressionSerializer) BuiltInParserKt.getBuiltInParserComponent().D6.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject json = new JSONObject();
        JsonExpressionParser.writeExpression(builtInParsingContext, json, "text", this.text);
        JsonExpressionParser.writeExpression(builtInParsingContext, json, "value", this.value);
        return json;
    }
}
