package androidx.cardview;

/**
 * Attribute ids read by the card view; each also appears in R$styleable.CardView.
 */
public final class R$attr {
  public static int cardBackgroundColor = 2130968697;

  public static int cardCornerRadius = 2130968698;

  public static int cardElevation = 2130968699;

  public static int cardMaxElevation = 2130968700;

  public static int cardPreventCornerOverlap = 2130968701;

  public static int cardUseCompatPadding = 2130968702;

  public static int cardViewStyle = 2130968703;

  /**
   * The four side-specific padding attributes take consecutive ids after this one.
   */
  public static int contentPadding = 2130968783;

  public static int contentPaddingBottom = 2130968784;

  public static int contentPaddingLeft = 2130968785;

  public static int contentPaddingRight = 2130968786;

  public static int contentPaddingTop = 2130968787;
}
