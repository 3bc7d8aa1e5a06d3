/*
 * An immutable value holder: the icon, gravity, text and key of a row are set once in the
 * constructor and never change.
 */
package unnamed;

/**
 * One row of a ListDialogFragment: its icon (0 for none), the text's gravity, the text, and the
 * key the dialog hands to its MenuActionListener when the row is chosen.
 */
public final class DialogItem {
    public final int iconResId;
    public final int gravity;
    public final CharSequence text;
    public final String key;

    public DialogItem(int iconResId, int gravity, CharSequence text, String key) {
        this.iconResId = iconResId;
        this.gravity = gravity;
        this.text = text;
        this.key = key;
    }
}
