package unnamed;

/**
 * A card view's tag: the card-back drawable resource the view shows.
 */
public final class CardViewTag {
  /**
   * Starts at zero; not synchronized.
   */
  public int cardBackRes = 0;
}
