/*
 * Single callback, called with no arguments once the popup is gone.
 */
package unnamed;

/**
 * Owner of a popup that wants to know when the popup has been dismissed (DismissHandler kind 1).
 */
public interface PopupController {
    void onPopupDismissed();
}
