/*
 * Maps non-null object keys to float values using parallel key and value arrays with open
 * addressing and linear probing; an empty slot holds a null key. findKey locates a key's slot, and
 * equals, hashCode, iteration and toString all scan the key table directly. shift and mask must
 * match the table length so that probes stay in range.
 */
package unnamed;

import java.util.Iterator;

public final class ObjectFloatHashMap implements Iterable {

  public int size;

  public int shift;
  public int mask;

  public Object[] keyTable;

  public float[] valueTable;

  /**
   * Returns the key's slot, or -(empty slot + 1) at the point where the search stopped (-6 for
   * slot 5). The starting slot is the top bits of the hash times a constant, shifted by shift;
   * probing then moves one slot at a time and wraps with mask, so mask must be the table length
   * minus one. The table needs at least one empty slot, or a search for a missing key never ends.
   */
  public final int findKey(Object obj) {
    if (obj != null) {
      Object[] keys = this.keyTable;
      int i = (int) (((long) obj.hashCode()) * -7046029254386353131L >>> this.shift);
      while (true) {
        Object candidate = keys[i];
        if (candidate == null) {
          return -(i + 1);
        }
        if (candidate.equals(obj)) {
          return i;
        }
        i = (i + 1) & this.mask;
      }
    } else {
      throw new IllegalArgumentException("key cannot be null.");
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ObjectFloatHashMap)) {
      return false;
    }
    ObjectFloatHashMap other = (ObjectFloatHashMap) obj;
    if (other.size != this.size) {
      return false;
    }
    Object[] keys = this.keyTable;
    float[] values = this.valueTable;
    int length = keys.length;
    for (int i = 0; i < length; i++) {
      Object key = keys[i];
      if (key != null) {
        int findKey = other.findKey(key);
        float f = 0.0f;
        if (findKey >= 0) {
          f = other.valueTable[findKey];
        }
        // A key missing from other gives f = 0: the first test rejects that case and the second
        // rejects a differing value, so equal maps need the same keys with the same values.
        if ((f == 0.0f && other.findKey(key) < 0) || f != values[i]) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = this.size;
    Object[] keys = this.keyTable;
    float[] values = this.valueTable;
    int length = keys.length;
    for (int i2 = 0; i2 < length; i2++) {
      Object obj = keys[i2];
      if (obj != null) {
        // Addition does not depend on order, so the same entries hash alike whatever slots they
        // occupy.
        i = obj.hashCode() + i + Float.floatToRawIntBits(values[i2]);
      }
    }
    return i;
  }

  public transient ObjectFloatIterator keyIterator;
  public transient ObjectFloatIterator valueIterator;

  // Two iterators are reused alternately so a nested iteration does not reset the outer one.
  @Override
  public final Iterator iterator() {
    // Both iterators are created on first use. Only two iterations can be live at once: a third
    // call resets the iterator handed out by the first.
    if (this.keyIterator == null) {
      this.keyIterator = new ObjectFloatIterator(this);
      this.valueIterator = new ObjectFloatIterator(this);
    }
    ObjectFloatIterator first = this.keyIterator;
    // The iterator is reset to before slot 0 and advanced to the first occupied slot, which sets
    // hasNext; marking the other iterator invalid lets the next call hand that one out.
    if (!first.valid) {
      first.currentIndex = -1;
      first.nextIndex = -1;
      Object[] keys = first.map.keyTable;
      int length = keys.length;
      while (true) {
        int i = first.nextIndex + 1;
        first.nextIndex = i;
        if (i >= length) {
          first.hasNext = false;
          break;
        } else if (keys[i] != null) {
          first.hasNext = true;
          break;
        }
      }
      ObjectFloatIterator firstResult = this.keyIterator;
      firstResult.valid = true;
      this.valueIterator.valid = false;
      return firstResult;
    }
    ObjectFloatIterator second = this.valueIterator;
    second.currentIndex = -1;
    second.nextIndex = -1;
    Object[] keys2 = second.map.keyTable;
    int length2 = keys2.length;
    while (true) {
      int i2 = second.nextIndex + 1;
      second.nextIndex = i2;
      if (i2 >= length2) {
        second.hasNext = false;
        break;
      } else if (keys2[i2] != null) {
        second.hasNext = true;
        break;
      }
    }
    ObjectFloatIterator secondResult = this.valueIterator;
    secondResult.valid = true;
    this.keyIterator.valid = false;
    return secondResult;
  }

  @Override
  public final String toString() {
    if (this.size == 0) {
      return "{}";
    }
    StringBuilder sb = new StringBuilder(32);
    sb.append('{');
    Object[] keys = this.keyTable;
    float[] values = this.valueTable;
    int length = keys.length;
    // Scans from the last slot down, so entries print in descending slot order and the first entry
    // found gets no separator; keys [a, null, b] print as {b=.., a=..}.
    while (true) {
      length--;
      if (length < 0) {
        break;
      }
      Object obj = keys[length];
      if (obj != null) {
        sb.append(obj);
        sb.append('=');
        sb.append(values[length]);
        break;
      }
    }
    while (true) {
      int i = length - 1;
      if (length <= 0) {
        sb.append('}');
        return sb.toString();
      }
      Object obj2 = keys[i];
      if (obj2 != null) {
        sb.append(", ");
        sb.append(obj2);
        sb.append('=');
        sb.append(values[i]);
      }
      length = i;
    }
  }
}
