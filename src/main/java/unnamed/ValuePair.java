/*
 * Immutable pair of two nullable objects with value equality, a hash consistent with it, and a
 * readable string form.
 */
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
    // instanceof also rejects null, so equals(null) is false.
    if (!(obj instanceof ValuePair)) {
      return false;
    }
    ValuePair other = (ValuePair) obj;
    return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
  }

  @Override
  public final int hashCode() {
    // A null member hashes as 0.
    Object first = this.first;
    int secondHash = 0;
    int firstHash = first == null ? 0 : first.hashCode();
    Object second = this.second;
    if (second != null) {
      secondHash = second.hashCode();
    }
    // XOR is symmetric, so (a, b) and (b, a) always get the same hash, and a pair of two equal
    // members hashes to 0.
    return firstHash ^ secondHash;
  }

  @Override
  public final String toString() {
    // Null members print as "null", e.g. the pair (1, null) gives Pair{1 null}.
    return "Pair{" + this.first + " " + this.second + "}";
  }
}
