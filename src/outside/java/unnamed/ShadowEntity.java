/*
 * Value holding alpha and color expressions, a BorderSpec and two OffsetSpec values, with a
 * memoised hash and JSON output through a serializer fetched from the built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class ShadowEntity implements JSONSerializable, Hashable {
  public final Expression alpha;
  public final BorderSpec border;
  public final OffsetSpec offsetX;
  public final OffsetSpec offsetY;
  public final Expression color;
  /**
   * Null until hash() first runs; the other fields are final, so the stored value stays valid.
   */
  public Integer cachedHash;

  public ShadowEntity(Expression alpha, BorderSpec border, Expression color, OffsetSpec offsetX, OffsetSpec offsetY) {
    this.alpha = alpha;
    this.border = border;
    this.color = color;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  public final int hash() {
    if (cachedHash != null)
      return cachedHash.intValue();
    // Seeding with the Kotlin class hash separates this type from others with equal parts; null
    // parts add nothing, and because parts are summed, swapping offsetX and offsetY leaves the
    // hash unchanged.
    int result = ReflectionHelper.getKotlinClass(ShadowEntity.class).hashCode();
    if (alpha != null)
      result += alpha.hashCode();
    if (border != null)
      result += border.hash();
    if (color != null)
      result += color.hashCode();
    if (offsetX != null)
      result += offsetX.hash();
    if (offsetY != null)
      result += offsetY.hash();
    cachedHash = Integer.valueOf(result);
    return result;
  }

  public final JSONObject writeToJSON() {
    ShadowEntitySerializer serializer = (ShadowEntitySerializer) BuiltInParserKt.getBuiltInParserComponent().k7.getValue();
    return serializer.serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
  }
}
