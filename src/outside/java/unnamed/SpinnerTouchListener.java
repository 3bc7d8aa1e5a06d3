/*
 * Forwards drag touches from a spinner to its drop-down. getPopup hands the helper to the base
 * forwarding logic. When forwarding starts, the spinner's popup is shown if it is hidden.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerTouchListener extends TouchForwardingListener {
    public final AppCompatSpinner spinner;
    public final DropDownHelper popupHelper;

    public SpinnerTouchListener(AppCompatSpinner wrappedView, AppCompatSpinner view, DropDownHelper helper) {
        super(view);
        this.spinner = wrappedView;
        popupHelper = helper;
    }

    @Override
    public ListPopup getPopup() {
        return popupHelper;
    }

    @Override
    public boolean onForwardingStarted() {
        // The popup opens with the spinner's current text direction and alignment. The method
        // returns true whether or not it had to open the popup.
        if (!spinner.mPopup.isShowing()) {
            spinner.mPopup.show(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }
}
