/*
 * A ResponseBase variant that carries one FieldJsonWriter, set once at construction.
 */
package unnamed;

public final class OffsetTemplateVariant extends ResponseBase {
   public final FieldJsonWriter value;

   public OffsetTemplateVariant(FieldJsonWriter value) {
      this.value = value;
   }
}
