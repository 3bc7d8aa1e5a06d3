/*
 * Declares a single callback that receives a PendingDialogActivity.
 */
package unnamed;

import com.renlano.client.android.app.activities.PendingDialogActivity;

public interface DialogCallback {
   void onPendingDialog(PendingDialogActivity activity);
}
