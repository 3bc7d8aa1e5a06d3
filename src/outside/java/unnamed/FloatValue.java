/*
 * Float holder built on FloatValueBase: copy and clone both return a new FloatValue with the same
 * base and value, and getValue boxes value as a Float.
 */
package unnamed;

public final class FloatValue extends FloatValueBase {
   public float value;

   public FloatValue(float base, float value) {
      this.base = base;
      this.value = value;
   }

   @Override
   public FloatValueBase copy() {
      return new FloatValue(this.base, this.value);
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public Object clone() {
      return new FloatValue(this.base, this.value);
   }

   public FloatValue() {
   }
}
