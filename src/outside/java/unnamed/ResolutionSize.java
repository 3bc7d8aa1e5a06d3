/*
 * Holds an immutable pair of height and width expressions, serialises them to a JSON object tagged
 * with the type resolution, and caches its structural hash.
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

public final class ResolutionSize implements JSONSerializable, Hashable {
    /**
     * Null until hash first runs, then holds the computed value.
     */
    public Integer cachedHash;
    public final Expression height;
    public final Expression width;

    public ResolutionSize(final Expression height, final Expression width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public final int hash() {
        Integer o;
        if ((o = this.cachedHash) != null) {
            return o;
        }
        // Adds the Kotlin class hash to both expressions' hashes; because the fields are final,
        // the cached result stays valid for the object's lifetime.
        o = ReflectionHelper.getKotlinClass(ResolutionSize.class).hashCode() + this.height.hashCode() + this.width.hashCode();
        return this.cachedHash = o;
    }

    @Override
    public final JSONObject writeToJSON() {
        final ResolutionSizeParser parser = (ResolutionSizeParser) BuiltInParserKt.getBuiltInParserComponent().resolutionSizeParser.getValue();
        final ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Only null-checks the parser; its result is unused, and the JSON is written directly
        // below.
        parser.getClass();
        final JSONObject object = new JSONObject();
        JsonExpressionParser.writeExpression(parsingContext, object, "height", this.height);
        // The type key always holds the literal resolution, alongside the two expressions.
        JsonPropertyParser.write(parsingContext, object, "type", "resolution");
        JsonExpressionParser.writeExpression(parsingContext, object, "width", this.width);
        return object;
    }
}
