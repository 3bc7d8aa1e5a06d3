/*
 * Holds two nullable Long values, both starting as null.
 */
package unnamed;

public final class LongPair {
  public Long first;
  public Long second;

  public LongPair() {
    this.first = null;
    this.second = null;
  }
}
