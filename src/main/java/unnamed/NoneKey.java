/*
 * Key type whose instances all equal one another, with a shared INSTANCE; the static block runs
 * three ApiLevel calls when the class loads.
 */
package unnamed;

public final class NoneKey {

  public static final NoneKey INSTANCE = new NoneKey();

  static {
    ApiLevel.intToStringMaxRadix(1);
    ApiLevel.intToStringMaxRadix(2);
    ApiLevel.intToStringMaxRadix(3);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Any object of exactly this class counts as equal, since there is no state to compare; null
    // and subclasses do not.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fixed value keeps the hash consistent with an equals that treats all instances alike.
    return 29791;
  }
}
