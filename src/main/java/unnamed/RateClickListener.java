/*
 * Turns a dialog button press into one call on the dialog: submitRating gets true only when kind
 * is 0 and false for any other kind, and the index of the pressed button is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.RateAppDialog;

/**
 * The yes/no buttons that a five-star rating puts on the rate dialog: kind 0 (yes, rate on the
 * store) sends the rating as a good one, which opens the store once sent; kind 1 (no) sends the
 * rating without the store step.
 */
public final class RateClickListener implements DialogInterface.OnClickListener {

    public final RateAppDialog dialog;
    public final int kind;

    public RateClickListener(RateAppDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface shown, int which) {
        dialog.submitRating(kind == 0);
    }
}
