/*
 * Dialog click handler that, whichever button was pressed, dismisses the dialog, sets the held
 * login activity's auth strategy to GP and then calls startAuth(true) on it, in that order.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseLoginActivity;

public final class GpLoginClickListener implements DialogInterface.OnClickListener {
    public final BaseLoginActivity activity;

    public GpLoginClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BaseApplication.AuthStrategy strategy = BaseApplication.AuthStrategy.GP;
        BaseLoginActivity activity = this.activity;
        activity.setAuthStrategy(strategy);
        activity.startAuth(true);
    }
}
