/*
 * Immutable pair of a start and an end long; their order is not checked.
 */
package unnamed;

public final class ValueRange {
  public final long endValue;
  public final long startValue;

  public ValueRange(long startValue, long endValue) {
    this.startValue = startValue;
    this.endValue = endValue;
  }


}
