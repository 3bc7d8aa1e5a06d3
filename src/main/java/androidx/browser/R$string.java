package androidx.browser;

/**
 * String resource ids; two are set in the static block below.
 */
public final class R$string {
  public static int copy_toast_msg = 2131952070;

  public static int fallback_menu_item_copy_link = 2131952213;

  public static int fallback_menu_item_open_in_browser;

  public static int fallback_menu_item_share_link;

  static {
    fallback_menu_item_open_in_browser = 2131952214;
    fallback_menu_item_share_link = 2131952215;
  }
}
