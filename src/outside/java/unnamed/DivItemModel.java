/*
 * Holds a type string and seven nullable members. It computes a content hash once and caches it,
 * and it serializes itself to JSON through the serializer that the div library's built-in parser
 * component supplies.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class DivItemModel implements JSONSerializable, Hashable {
    public final Expression alpha;
    public final Expression color;
    public final DivValue2 border;
    public final Expression margins;
    public final DivValue opacity;
    public final Expression padding;
    public final DivValue2 size;
    public final String type;
    public Integer cachedHash;

    public DivItemModel(String type, Expression alpha, Expression color, DivValue2 border, Expression margins, DivValue opacity, Expression padding, DivValue2 size) {
        this.type = type;
        this.alpha = alpha;
        this.color = color;
        this.border = border;
        this.margins = margins;
        this.opacity = opacity;
        this.padding = padding;
        this.size = size;
    }

    @Override
    public final int hash() {
        // The hash is computed only once. Since the members are final, the cached value stays
        // valid as long as their own hashes do not change.
        if (this.cachedHash != null) {
            return this.cachedHash.intValue();
        }

        // Terms are summed, so a null member adds 0 and member order does not matter: swapping
        // equal-hash values between alpha and color gives the same total. type is dereferenced, so
        // it must be non-null.
        int hash = ReflectionHelper.getKotlinClass(DivItemModel.class).hashCode();
        hash += this.type.hashCode();
        Expression expression = this.alpha;
        hash += (expression != null) ? expression.hashCode() : 0;
        expression = this.color;
        hash += (expression != null) ? expression.hashCode() : 0;
        DivValue2 border = this.border;
        hash += (border != null) ? border.hash() : 0;
        expression = this.margins;
        hash += (expression != null) ? expression.hashCode() : 0;
        DivValue opacity = this.opacity;
        hash += (opacity != null) ? opacity.hash() : 0;
        expression = this.padding;
        hash += (expression != null) ? expression.hashCode() : 0;
        DivValue2 size = this.size;
        hash += (size != null) ? size.hash() : 0;

        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Fetches the serializer from the built-in parser component on each call and passes it the
        // built-in parsing context together with this model.
        return ((DivItemModelSerializer)BuiltInParserKt.getBuiltInParserComponent().K.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
