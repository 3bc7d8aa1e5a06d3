/*
 * Holds an expression, two optional lists and a node, and gives them a cached content hash and
 * JSON serialization. hash sums the class hash, the expression hash, each item hash from both
 * lists and the node hash. writeToJSON hands this object to a parser taken from the shared
 * built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import java.util.List;

import org.json.JSONObject;

public final class JsonHashableNode implements JSONSerializable, Hashable {
    public final List listA;
    public final List listB;
    public final JsonNode nodeD;
    public final Expression expression;
    public Integer cachedHash;

    public JsonHashableNode(Expression expression, List listA, List listB, JsonNode nodeD) {
        super();
        this.expression = expression;
        this.listA = listA;
        this.listB = listB;
        this.nodeD = nodeD;
    }

    @Override
    public final int hash() {
        // The first result is cached and returned on later calls, so list changes after that are
        // not reflected.
        if(this.cachedHash != null) {
            return this.cachedHash.intValue();
        }

        int hash = ReflectionHelper.getKotlinClass(JsonHashableNode.class).hashCode() + this.expression.hashCode();
        int listBHash = 0;
        // Null lists add nothing, while expression and nodeD are used unchecked; the sum wraps on
        // int overflow and does not depend on item order.
        if(this.listA != null) {
            for(Object item: this.listA) {
                hash += ((HashableItem)item).hash();
            }
        }

        if(this.listB != null) {
            for(Object item: this.listB) {
                listBHash += ((HashableItem)item).hash();
            }

            hash += listBHash;
        }

        hash += this.nodeD.hash();
        this.cachedHash = Integer.valueOf(hash);
        return hash;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((JsonHashableNodeParser)BuiltInParserKt.getBuiltInParserComponent().P0.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
