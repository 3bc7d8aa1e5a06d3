/*
 * The which argument is ignored, so a positive, negative or neutral button all act alike, and
 * dismiss also runs any dismiss listener set on the dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog; whoever waits on the dialog hears of it through
 * the dialog's own dismiss listener. Kind 1 is the "later" button of the update offer.
 */
public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissOnClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
