/*
 * Pairs an optional description expression with a required type and computes a cached additive
 * hash over both. It writes them to JSON through the built-in parsing context under the
 * description and type keys.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionDescriptor implements JSONSerializable, Hashable {
    public final Expression description;
    public final ExpressionType type;
    /**
     * Filled on the first hash() call and returned unchanged afterwards; both hashed fields are
     * final.
     */
    public Integer cachedHash;

    public ExpressionDescriptor(Expression description, ExpressionType type) {
        this.description = description;
        this.type = type;
    }

    @Override
    public int hash() {
        Integer hash = this.cachedHash;
        if (hash != null) {
            return hash;
        } else {
            int classHash = ReflectionHelper.getKotlinClass(ExpressionDescriptor.class).hashCode();
            Expression description = this.description;
            if (description != null) {
                hash = description.hashCode();
            } else {
                hash = 0;
            }

            // Example: class hash 7, description hash 3 and type hash 5 give 15; a null
            // description counts as 0, while a null type throws NullPointerException.
            hash = classHash + hash;
            hash += this.type.hashCode();
            this.cachedHash = hash;
            return hash;
        }
    }

    @Override
    public JSONObject writeToJSON() {
        JsonSerializerComponent component = (JsonSerializerComponent) BuiltInParserKt.getBuiltInParserComponent().expressionDescriptorSerializer.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();

        // getClass() throws NullPointerException here if getValue() returned null.
        component.getClass();
        JSONObject result = new JSONObject();
        JsonExpressionParser.writeExpression(context, result, "description", description);
        JsonPropertyParser.write(context, result, "type", type, TypeConstants.TO_STRING);

        return result;
    }
}
