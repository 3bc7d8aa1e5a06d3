/*
 * Wraps one object; EMPTY is a shared instance holding null.
 */
package unnamed;

public final class EmptyValue {
  public static final EmptyValue EMPTY = new EmptyValue(null);
  public final Object value;

  public EmptyValue(Object value) {
    this.value = value;
  }
}
