package androidx.browser;

/**
 * Layout resource ids for the context menu page and its rows.
 */
public final class R$layout {
  public static int browser_actions_context_menu_page = 2131623988;

  public static int browser_actions_context_menu_row;
  
  static {
    browser_actions_context_menu_row = 2131623989;
  }
}
