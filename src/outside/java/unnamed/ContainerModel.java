/*
 * Div JSON model holding an expression and three optional item lists, with a memoized hash and
 * JSON output through a shared built-in parser. hash sums the Kotlin class hash, each item's own
 * hash and the expression hash, then caches the total in cachedHash.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ContainerModel implements JSONSerializable, Hashable {
    public final List firstItems;
    public final List secondItems;
    public final List thirdItems;
    public final Expression expression;
    /**
     * Null until hash first runs; afterwards the stored value is returned, so later changes inside
     * the lists do not change the hash.
     */
    public Integer cachedHash;

    public ContainerModel(Expression expression, List firstItems, List secondItems, List thirdItems) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.expression = expression;
    }

    @Override
    public final int hash() {
        int i;
        Integer ch = this.cachedHash;
        if (ch != null) {
            return ch;
        }
        int hash = ReflectionHelper.getKotlinClass(ContainerModel.class).hashCode();
        int i2 = 0;
        List list = firstItems;
        // A null list adds 0, the same as an empty one. Item hashes are summed, so item order does
        // not matter: lists [a, b] and [b, a] give the same total.
        if (list != null) {
            Iterator it = list.iterator();
            i = 0;
            while (it.hasNext()) {
                i += ((FirstItemModel) it.next()).hash();
            }
        } else {
            i = 0;
        }
        int a = hash + i;
        List list2 = secondItems;
        if (list2 != null) {
            Iterator it2 = list2.iterator();
            i2 = 0;
            while (it2.hasNext()) {
                i2 += ((SecondItemModel) it2.next()).hash();
            }
        }
        int i3 = a + i2;
        List<ThirdItemModel> list3 = thirdItems;
        int i4 = 0;
        if (list3 != null) {
            for (ThirdItemModel item : list3) {
                i4 += item.hash();
            }
        }
        int i5 = i3 + i4;
        // expression is used without a null check, so it must be non-null; int addition wraps on
        // overflow, which still gives a usable hash.
        int hashCode = this.expression.hashCode() + i5;
        this.cachedHash = hashCode;
        return hashCode;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Serialization is delegated to the ListStateParser obtained through G8.getValue() of the
        // built-in parser component, using the built-in parsing context.
        ListStateParser parser = (ListStateParser) BuiltInParserKt.getBuiltInParserComponent().G8.getValue();
        return parser.serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

}
