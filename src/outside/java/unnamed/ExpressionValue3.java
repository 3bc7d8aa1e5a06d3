/*
 * Wraps one Expression as a hashable, JSON-serializable value. hash adds the class hash to the
 * value's hash the first time it is called and caches the sum in cachedHash. writeToJSON delegates
 * to the built-in ExpressionValue3JsonParser using the built-in parsing context.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionValue3 implements JSONSerializable, Hashable {
  public final Expression value;
  
  /**
   * Null until the first hash call and returned from then on; value is final, so the sum is never
   * recomputed.
   */
  public Integer cachedHash;
  
  public ExpressionValue3(Expression value) {
    this.value = value;
  }
  
  @Override
  public final int hash() {
    Integer cached = this.cachedHash;
    if (cached != null) {
      return cached.intValue();
    }
    // The class hash comes from the Kotlin class reference, so two instances with equal
    // expressions hash alike.
    int hash = Reflection.getOrCreateKotlinClass(ExpressionValue3.class).hashCode() + this.value.hashCode();
    this.cachedHash = Integer.valueOf(hash);
    return hash;
  }
  
  @Override
  public final JSONObject writeToJSON() {
    ParsingContext context;
    // Serialization uses the shared built-in parser component and parsing context rather than one
    // supplied by the caller.
    return ((ExpressionValue3JsonParser) BuiltInParserKt.getBuiltInParserComponent().expressionValue3JsonParser.getValue()).serialize(context = BuiltInParserKt.getBuiltInParsingContext(), this);
  }
}
