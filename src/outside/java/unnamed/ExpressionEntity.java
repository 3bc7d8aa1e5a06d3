/*
 * Pairs a name with a div Expression and provides a hash computed once and JSON output produced by
 * the built-in parser component's serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionEntity implements JSONSerializable, Hashable {

    public final Expression expression;
    public Integer hashCache;
    public final String name;

    public ExpressionEntity(Expression expression, String name) {
        this.name = name;
        this.expression = expression;
    }

    @Override
    public final int hash() {
        Number value = this.hashCache;
        // The sum of the class hash, name hash and expression hash is stored in hashCache on first
        // call. For example, 10 + 20 + 30 stores 60, and later calls return that 60 without
        // recomputing.
        return value != null ? value.intValue():
                (this.hashCache = (ReflectionHelper.getKotlinClass(ExpressionEntity.class).hashCode() + this.name.hashCode())
                + this.expression.hashCode());
    }

    @Override
    public final JSONObject writeToJSON() {
        ExpressionSerializer4 value
                = (ExpressionSerializer4) BuiltInParserKt.getBuiltInParserComponent().B.getValue();
        ParsingContext component = BuiltInParserKt.getBuiltInParsingContext();
        // getClass acts as a null check on the serializer before the static toJson call.
        value.getClass();
        return ExpressionSerializer4.toJson(component, this);
    }
}
