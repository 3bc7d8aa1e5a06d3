/*
 * Base for JSON-serializable nodes whose hash is computed once and cached. The hash starts from
 * the runtime class's hash and adds the wrapped value's hash. Serialization is delegated to a
 * parser taken from the built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class CachedHashJsonNode implements JSONSerializable, Hashable {

    /**
     * Stays null until hash first runs; after that it holds the result.
     */
    public Integer cachedHash = null;

    @Override
    public final int hash() {
        Integer currentHash = cachedHash;
        if (currentHash != null) {
            return currentHash;
        }

        // Seeding with the class hash makes two wrappers of an equal value hash differently when
        // their classes differ.
        int result = ReflectionHelper.classOf(getClass()).hashCode();
        if (this instanceof WrappedNode) {
            result += ((WrappedNode) this).value.hash();
        } else if (this instanceof AltWrappedNode) {
            result += ((AltWrappedNode) this).value.hash();
        } else {
            // Only the two wrapper subclasses are handled; any other subclass fails here on its
            // first hash call.
            throw new UnmatchedCaseException(0);
        }

        cachedHash = result;
        return result;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The parser comes from the shared component's D4 entry and serializes this node within
        // the built-in parsing context.
        return ((DivTemplateParser2) BuiltInParserKt.getBuiltInParserComponent().D4.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
