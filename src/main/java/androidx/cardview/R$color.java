package androidx.cardview;

/**
 * Color resource ids for card backgrounds and shadow gradient ends.
 */
public final class R$color {
  public static int cardview_dark_background = 2131099729;

  public static int cardview_light_background = 2131099730;

  public static int cardview_shadow_end_color = 2131099731;

  public static int cardview_shadow_start_color = 2131099732;
}
