/*
 * Div value made of an expression and two nested templates, the second optional. It computes its
 * hash once and writes itself to JSON through the built-in parser component's drawable serializer.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class SerializableHashable implements JSONSerializable, Hashable {
    public final Expression expression;
    public final ResolvedValue firstTemplate;
    public final StrokeValue secondTemplate;
    public Integer cachedHash;

    public SerializableHashable(Expression expression, ResolvedValue firstTemplate, StrokeValue secondTemplate) {
        this.expression = expression;
        this.firstTemplate = firstTemplate;
        this.secondTemplate = secondTemplate;
    }

    @Override
    public final int hash() {
        // Computed on the first call and then reused; the fields are final, so a new value means a
        // new instance.
        Integer topCachedHash = this.cachedHash;
        if (topCachedHash != null) {
            return topCachedHash.intValue();
        }
        // The parts are summed rather than multiplied by a prime, and a null secondTemplate adds
        // 0.
        int prime = ReflectionHelper.getKotlinClass(SerializableHashable.class).hashCode() + this.expression.hashCode();
        int firstHash = prime + this.firstTemplate.hash();
        StrokeValue strokeTemplate = this.secondTemplate;
        int finalHash = firstHash + (strokeTemplate != null ? strokeTemplate.hash() : 0);
        this.cachedHash = Integer.valueOf(finalHash);
        return finalHash;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The parser component is fetched from BuiltInParserKt on each call, and its P6 entry
        // supplies the serializer used.
        return ((ShapeDrawableSerializer) BuiltInParserKt.getBuiltInParserComponent().P6.getValue()).writeDrawable(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
