/*
 * Pairs a name with a value expression, providing a cached structural hash and JSON output through
 * the built-in serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class Model2 implements JSONSerializable, Hashable {

    public final DivValue2 name;

    public final Expression value;
    public Integer cachedHash;

    public Model2(DivValue2 divModelItemNameTemplate, Expression expression) {
        this.name = divModelItemNameTemplate;
        this.value = expression;
    }

    @Override
    public final int hash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // The hash is the sum of the class hash, the name's structural hash and the expression's
        // hashCode, and int overflow simply wraps. It is computed once and kept, because both
        // fields are final and the cache is never cleared.
        int simpleName = ReflectionHelper.getKotlinClass(Model2.class).hashCode();
        int hash = this.value.hashCode() + this.name.hash() + simpleName;
        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((Model2Serializer) BuiltInParserKt.getBuiltInParserComponent().model2Serializer.getValue())
                .toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
