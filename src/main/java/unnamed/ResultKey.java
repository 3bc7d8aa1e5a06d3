/*
 * Value key of two ints and four strings that compares field by field. Strings compare by content,
 * and two nulls count as equal, so the key can serve in hash-based collections.
 */
package unnamed;

import android.text.TextUtils;

public final class ResultKey {
  public final int major;
  public final int minor;
  public final String first;
  public final String second;
  public final String third;
  public final String fourth;

  public ResultKey(int major, int minor, String first, String second, String third, String fourth) {
    this.major = major;
    this.minor = minor;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj != null && ResultKey.class == obj.getClass()) {
        ResultKey that = (ResultKey) obj;
        return this.major == that.major
            && this.minor == that.minor
            && TextUtils.equals(this.first, that.first)
            && TextUtils.equals(second, that.second)
            && TextUtils.equals(third, that.third)
            && TextUtils.equals(fourth, that.fourth);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses a 31-based polynomial over all six fields, with null strings counting as 0; overflow
    // wraps silently. For example, major 1, minor 2 and all strings null give 33, then 1023, 31713
    // and 983103, and finally 30476193.
    int result = (this.major * 31) + this.minor;
    int hash1 = (result * 31) + (first != null ? first.hashCode() : 0);
    int hash2 = (hash1 * 31) + (second != null ? second.hashCode() : 0);
    int hash3 = (hash2 * 31) + (third != null ? third.hashCode() : 0);
    return (hash3 * 31) + (fourth != null ? fourth.hashCode() : 0);
  }
}
