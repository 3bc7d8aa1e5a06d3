/*
 * Declares a single callback that receives the string key of one chosen entry.
 */
package unnamed;

/**
 * Told which row of a ListDialogFragment was chosen, by the row's key.
 */
public interface MenuActionListener {
    void onAction(String action);
}
