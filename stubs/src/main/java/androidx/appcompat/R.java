// Stand-in for androidx.appcompat's resource ids: the ids take the values that the app's R gives
// the same names; a styleable lists the attribute ids it reads, ascending, and its _name fields are
// indices into that list.
package androidx.appcompat;

public final class R {
  public static final class attr {
    public static int alertDialogStyle = 0x7f040030;

    public static int buttonStyle = 0x7f04006c;
  }

  public static final class dimen {
    public static int abc_config_prefDialogWidth = 0x7f07001c;
  }

  public static final class id {
    public static int title = 0x7f0b05dd;
  }

  public static final class layout {
    public static int abc_cascading_menu_item_layout = 0x7f0e000b;

    public static int abc_list_menu_item_layout = 0x7f0e0010;

    public static int abc_popup_menu_header_item_layout = 0x7f0e0012;
  }

  public static final class styleable {
    /**
     * android:layout, buttonIconDimen, buttonPanelSideLayout, listItemLayout, listLayout,
     * multiChoiceItemLayout, showTitle, singleChoiceItemLayout.
     */
    public static int[] AlertDialog = new int[] { 0x010100f2, 0x7f040069, 0x7f04006a, 0x7f0401fe, 0x7f0401ff, 0x7f040258, 0x7f0402f3, 0x7f040300 };

    public static int AlertDialog_android_layout = 0;

    public static int AlertDialog_buttonIconDimen = 1;

    public static int AlertDialog_buttonPanelSideLayout = 2;

    public static int AlertDialog_listItemLayout = 3;

    public static int AlertDialog_listLayout = 4;

    public static int AlertDialog_multiChoiceItemLayout = 5;

    public static int AlertDialog_showTitle = 6;

    public static int AlertDialog_singleChoiceItemLayout = 7;

    /** emojiCompatEnabled. */
    public static int[] AppCompatTextView = new int[] { 0x7f04012b };

    public static int AppCompatTextView_emojiCompatEnabled = 0;

    /** android:button, buttonCompat, buttonTint, buttonTintMode. */
    public static int[] CompoundButton = new int[] { 0x01010107, 0x7f040065, 0x7f04006e, 0x7f04006f };

    public static int CompoundButton_android_button = 0;

    public static int CompoundButton_buttonCompat = 1;

    public static int CompoundButton_buttonTint = 2;

    public static int CompoundButton_buttonTintMode = 3;

    /** android:background, backgroundTint, backgroundTintMode. */
    public static int[] ViewBackgroundHelper = new int[] { 0x010100d4, 0x7f040052, 0x7f040053 };

    public static int ViewBackgroundHelper_android_background = 0;

    public static int ViewBackgroundHelper_backgroundTint = 1;

    public static int ViewBackgroundHelper_backgroundTintMode = 2;
  }
}
