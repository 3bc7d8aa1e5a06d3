package unnamed;

import android.content.DialogInterface;

/**
 * Click listener of the neutral button of a ServiceAlertDialog; it gets the dialog and the button
 * code (-3, DialogInterface.BUTTON_NEUTRAL), like a DialogInterface.OnClickListener.
 */
public interface ButtonListener extends DialogInterface.OnClickListener {
}
