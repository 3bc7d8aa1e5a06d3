/*
 * Serialized form of an immutable list: only the element array is written, and readResolve turns
 * it back into an ImmutableList when read.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedImmutableList implements Serializable {
  private static final long serialVersionUID = 0;

  public final Object[] elements;

  public SerializedImmutableList(Object[] elements) {
    this.elements = elements;
  }

  /**
   * Java serialization calls this after reading, replacing this holder with the list it describes.
   */
  public Object readResolve() {
    return ImmutableList.fromArray(elements);
  }
}
