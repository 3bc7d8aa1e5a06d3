package androidx.browser;

/**
 * Resource id constants for browser colors; values are fixed at build time.
 */
public final class R$color {
  public static int browser_actions_bg_grey = 2131099716;

  public static int browser_actions_divider_color = 2131099717;

  public static int browser_actions_text_color = 2131099718;

  public static int browser_actions_title_color = 2131099719;
}
