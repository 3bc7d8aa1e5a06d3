/*
 * Fade transition description holding start and end alpha expressions and an interpolator. It is
 * serialised to JSON through a serializer fetched from the shared built-in parser component, and
 * its hash is computed once and then cached.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class FadeTransition implements JSONSerializable, Hashable {
    public Integer cachedHash;
    public final Expression startAlpha;
    public final Expression endAlpha;
    public final DivValue2 interpolator;

    public FadeTransition(DivValue2 interpolator, Expression startAlpha, Expression endAlpha) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.interpolator = interpolator;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((FadeTransitionSerializer) BuiltInParserKt.getBuiltInParserComponent().G0.getValue())
                .toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }

    @Override
    public final int hash() {
        Integer hash = this.cachedHash;
        if (hash != null) {
            return hash.intValue();
        }
        // Sums the start alpha's hash, the class identity hash, the end alpha's hash and the
        // interpolator's own hash, with int addition wrapping on overflow; later calls reuse the
        // cached result.
        int hashCode = this.startAlpha.hashCode() + Objects.getKotlinClass(FadeTransition.class).hashCode();
        int hashCode2 = endAlpha.hashCode() + hashCode;
        int hash2 = hashCode2 + interpolator.hash();
        this.cachedHash = Integer.valueOf(hash2);
        return hash2;
    }
}
