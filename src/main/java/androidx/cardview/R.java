package androidx.cardview;

/**
 * Resource ids of this package, one nested class per resource kind.
 */
public final class R {
  /**
   * Attribute ids read by the card view; each also appears in R.styleable.CardView.
   */
  public static final class attr {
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

  /**
   * Color resource ids for card backgrounds and shadow gradient ends.
   */
  public static final class color {
    public static int cardview_dark_background = 2131099729;

    public static int cardview_light_background = 2131099730;

    public static int cardview_shadow_end_color = 2131099731;

    public static int cardview_shadow_start_color = 2131099732;
  }

  /**
   * Style resource ids; the dark and light variants are separate styles.
   */
  public static final class style {
    public static int Base_CardView = 2132017168;

    public static int CardView = 2132017326;

    public static int CardView_Dark = 2132017327;

    public static int CardView_Light = 2132017328;
  }

  /**
   * Each CardView_ constant is an index into the CardView array below, not a resource id.
   */
  public static final class styleable {
    public static int CardView_android_minHeight = 1;

    /**
     * Never assigned, so it defaults to zero, the array's first slot.
     */
    public static int CardView_android_minWidth;

    public static int CardView_card = 2;

    public static int CardView_cardBackgroundColor = 3;

    public static int CardView_cardCornerRadius = 4;

    public static int CardView_cardElevation = 5;

    public static int CardView_cardMaxElevation = 6;

    public static int CardView_cardPreventCornerOverlap = 7;

    public static int CardView_cardUseCompatPadding = 8;

    public static int CardView_cardsSetName = 9;

    public static int CardView_contentPadding = 10;

    public static int CardView_contentPaddingBottom = 11;

    public static int CardView_contentPaddingLeft = 12;

    public static int CardView_contentPaddingRight = 13;

    public static int CardView_contentPaddingTop = 14;

    public static int CardView_darkenType = 15;

    public static int CardView_darkenValue = 16;

    public static int CardView_isDarken = 17;

    public static int CardView_isOpened = 18;

    /**
     * Order must match the index constants: 19 entries for indices 0 through 18, so inserting or
     * removing one shifts every later index.
     */
    public static int[] CardView = new int[] { 16843071, 16843072, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968704, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968808, 2130968809, 2130968974, 2130968977 };
  }
}
