package unnamed;

/**
 * Holds one FieldTemplateSerializer reference as given, without copying it.
 */
public final class ResultHolder2 extends ValueTemplate2 {
  public final FieldTemplateSerializer result;

  public ResultHolder2(FieldTemplateSerializer result) {
    this.result = result;
  }
}
