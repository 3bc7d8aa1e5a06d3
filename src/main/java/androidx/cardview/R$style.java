package androidx.cardview;

/**
 * Style resource ids; the dark and light variants are separate styles.
 */
public final class R$style {
  public static int Base_CardView = 2132017168;

  public static int CardView = 2132017326;

  public static int CardView_Dark = 2132017327;

  public static int CardView_Light = 2132017328;
}
