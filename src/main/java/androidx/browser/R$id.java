package androidx.browser;

/**
 * View ids used by the browser actions menu layouts.
 */
public final class R$id {
  public static int browser_actions_header_text = 2131427555;

  /**
   * Set in the static block; it holds zero only during class initialization.
   */
  public static int browser_actions_menu_item_icon;

  public static int browser_actions_menu_item_text = 2131427557;

  public static int browser_actions_menu_items = 2131427558;

  public static int browser_actions_menu_view = 2131427559;

  static {
    browser_actions_menu_item_icon = 2131427556;
  }
}
