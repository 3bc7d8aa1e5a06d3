package unnamed;

public final class ExpressionHolder2 extends ResponseBase {
   public final FieldJsonWriter value;

   public ExpressionHolder2(FieldJsonWriter value) {
      this.value = value;
   }
}
