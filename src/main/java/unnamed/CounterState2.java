package unnamed;

/**
 * Mutable holder for a single int count.
 */
public final class CounterState2 {
  /**
   * Starts at zero; not synchronized.
   */
  public int count = 0;
}
