package unnamed;

import java.lang.annotation.Annotation;

/** {@link ProtoFieldTag} annotation implementation. */
public final class FieldSupplier implements ProtoFieldTag {
  public final int tag;

  public FieldSupplier(int tag) {
    this.tag = tag;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return ProtoFieldTag.class;
  }

  /**
   * Compute the {@link Object#hashCode()} of the annotation as specified by {@link
   * java.lang.annotation.Annotation}
   */
  @Override
  public int hashCode() {
    // Sum of one term per annotation member, tag and intEncoding, each being the member's value
    // hash XORed with a fixed per-member constant, as the Annotation contract requires.
    return (0xde0d66 ^ tag) + (NumberEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
  }

  /**
   * Compare this {@link ProtoFieldTag} to another, as specified by {@link
   * java.lang.annotation.Annotation}
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FieldSupplier)) {
      return false;
    }
    FieldSupplier that = (FieldSupplier) other;
    // intEncoding is always DEFAULT, so equality rests on tag alone.
    return this.tag == that.tag
        && NumberEncoding.DEFAULT.equals(NumberEncoding.DEFAULT);
  }

  /** Returns a string representation similar to {@link java.lang.annotation.Annotation#toString} */
  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf"
        + "(tag="
        + tag
        + "intEncoding="
        + NumberEncoding.DEFAULT
        + ")";
  }
}
