package unnamed;

import java.util.Objects;

/**
 * Value pair whose members may be null; equality compares each member with null-aware equals.
 */
public final class ValuePair {
  public final Object first;
  public final Object second;

  public ValuePair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ValuePair)) {
      return false;
    }
    ValuePair pair2 = (ValuePair) obj;
    return Objects.equals(pair2.first, this.first) && Objects.equals(pair2.second, this.second);
  }

  @Override
  public final int hashCode() {
    // A null member hashes as 0.
    Object obj = this.first;
    int i = 0;
    int hashCode = obj == null ? 0 : obj.hashCode();
    Object obj2 = this.second;
    if (obj2 != null) {
      i = obj2.hashCode();
    }
    // XOR is symmetric, so (a, b) and (b, a) always get the same hash, and a pair of two equal
    // members hashes to 0.
    return hashCode ^ i;
  }

  @Override
  public final String toString() {
    return "Pair{" + this.first + " " + this.second + "}";
  }
}
