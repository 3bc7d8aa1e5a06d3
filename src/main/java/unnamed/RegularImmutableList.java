/*
 * Immutable list over the first length slots of a backing array, which internalArray returns as
 * is, with a shared empty instance whose array has no slots.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList<E> extends ImmutableList<E> {
  public final transient int length;
  public final transient Object[] elements;
  public static final RegularImmutableList<Object> EMPTY
      = new RegularImmutableList<>(new Object[0], 0);

  public RegularImmutableList(Object[] elements, int length) {
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final int copyInto(int offset, Object[] objArr) {
    // Copies the length elements into objArr from offset and returns the next free slot; e.g.
    // offset 2 and length 3 fill slots 2 to 4 and return 5.
    System.arraycopy(elements, 0, objArr, offset, length);
    return offset + length;
  }

  @Override
  public final E get(int index) {
    IabErrorMapper.checkElementIndex(index, length);
    // The index is checked against length before the read, and a null slot makes requireNonNull
    // throw.
    return (E) Objects.requireNonNull(elements[index]);
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalLength() {
    return length;
  }

  @Override
  public final int internalOffset() {
    return 0;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public Object writeReplace() {
    return super.writeReplace();
  }
}
