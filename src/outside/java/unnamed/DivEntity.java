/*
 * Base class for entities that hash and serialize by delegation. hash adds the Kotlin class hash
 * to the hash of the wrapped delegate and caches the sum, so later calls return the cached value.
 * writeToJSON passes the entity to a serializer taken from the built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class DivEntity implements JSONSerializable, Hashable {
  public Integer cachedHash;

  @Override
  public final int hash() {
    Integer cachedHash = this.cachedHash;
    if (cachedHash != null) {
      return cachedHash.intValue();
    }
    // Including the class hash makes equal delegates under different entity classes hash
    // differently.
    int classHash = ReflectionHelper.getKotlinClass(getClass()).hashCode();
    int r;
    if (this instanceof WrappedEntity) {
      r = ((WrappedEntity) this).delegate.hash();
    } else if (this instanceof DelegatingWrapper) {
      r = ((DelegatingWrapper) this).delegate.hash();
    } else{
      // Only these two wrapper kinds can be hashed; any other subclass throws.
      throw new InvalidBranchException(0);
    }

    int i = classHash + r;
    this.cachedHash = Integer.valueOf(i);
    return i;
  }

  @Override
  public final JSONObject writeToJSON() {
    return ((DivEntitySerializer)BuiltInParserKt.getBuiltInParserComponent().F7.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
  }
}
