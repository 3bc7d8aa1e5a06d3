package unnamed;

/**
 * Mutable holder for a single int count.
 */
public final class CardViewTag {
  /**
   * Starts at zero; not synchronized.
   */
  public int count = 0;
}
