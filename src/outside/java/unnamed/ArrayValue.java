/*
 * Holds a key expression, an optional single value and an optional list of values. It gives a
 * structural hash computed once and cached, and JSON output through the built-in serializer
 * component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ArrayValue implements JSONSerializable, Hashable {
    public Integer cachedHash;
    public final Expression key;
    public final List items;
    public final Value value;

    @Override
    public int hash() {
        // Once computed, the stored hash is returned on every later call without walking the
        // fields again.
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // The hash is the class hash, plus the value's hash (0 when null), plus the sum of every
        // item's hash, plus the key's hashCode. Summing makes item order irrelevant; key must be
        // non-null and every item must be a Value.
        int iHashCode = ReflectionHelper.getKotlinClass(ArrayValue.class).hashCode();
        Value value = this.value;
        int iHash = iHashCode + (value != null ? value.hash() : 0);
        int sumOf = 0;
        List list = this.items;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                sumOf += ((Value) it.next()).hash();
            }
        }
        int hashCode = sumOf + iHash + this.key.hashCode();
        this.cachedHash = hashCode;
        return hashCode;
    }


    @Override
    public final JSONObject writeToJSON() {
        return ((ArrayValueSerializer) BuiltInParserKt.getBuiltInParserComponent().arrayValueSerializer.getValue())
                .write(BuiltInParserKt.getBuiltInParsingContext(), this);
    }


    public ArrayValue(Value value, List list, Expression key) {
        this.value = value;
        this.items = list;
        this.key = key;
    }
}
