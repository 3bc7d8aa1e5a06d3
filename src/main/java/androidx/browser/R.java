package androidx.browser;

/**
 * Resource ids of this package, one nested class per resource kind.
 */
public final class R {
  /**
   * Resource id constants for browser colors; values are fixed at build time.
   */
  public static final class color {
    public static int browser_actions_bg_grey = 2131099716;

    public static int browser_actions_divider_color = 2131099717;

    public static int browser_actions_text_color = 2131099718;

    public static int browser_actions_title_color = 2131099719;
  }

  /**
   * Dimension resource ids; both fields are assigned before first use.
   */
  public static final class dimen {
    public static int browser_actions_context_menu_max_width = 2131165291;

    public static int browser_actions_context_menu_min_padding;
  
    static {
      browser_actions_context_menu_min_padding = 2131165292;
    }
  }

  /**
   * View ids used by the browser actions menu layouts.
   */
  public static final class id {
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

  /**
   * Layout resource ids for the context menu page and its rows.
   */
  public static final class layout {
    public static int browser_actions_context_menu_page = 2131623988;

    public static int browser_actions_context_menu_row;
  
    static {
      browser_actions_context_menu_row = 2131623989;
    }
  }

  /**
   * String resource ids; two are set in the static block below.
   */
  public static final class string {
    public static int copy_toast_msg = 2131952070;

    public static int fallback_menu_item_copy_link = 2131952213;

    public static int fallback_menu_item_open_in_browser;

    public static int fallback_menu_item_share_link;

    static {
      fallback_menu_item_open_in_browser = 2131952214;
      fallback_menu_item_share_link = 2131952215;
    }
  }

  /**
   * Xml resource id naming the file paths used for image sharing.
   */
  public static final class xml {
    public static int image_share_filepaths = 2132148232;
  }
}
