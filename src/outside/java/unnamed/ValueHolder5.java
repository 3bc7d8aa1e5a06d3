/*
 * Holds one ValueData in a final field set at construction and adds nothing to BaseComponent.
 */
package unnamed;

public final class ValueHolder5 extends BaseComponent {
  public final ValueData value;

  public ValueHolder5(ValueData value) {
    this.value = value;
  }
}
