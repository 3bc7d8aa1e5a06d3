package androidx.browser;

/**
 * Dimension resource ids; both fields are assigned before first use.
 */
public final class R$dimen {
  public static int browser_actions_context_menu_max_width = 2131165291;

  public static int browser_actions_context_menu_min_padding;
  
  static {
    browser_actions_context_menu_min_padding = 2131165292;
  }
}
