/*
 * Handles a click on a RewardedVideoDialog button. Mode 0 only dismisses the dialog. Any other
 * mode also opens the video-ads screen for the dialog's video type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.activities.RewardedVideoDialog;

public final class DialogClickListener implements View.OnClickListener {

    public final RewardedVideoDialog dialog;
    public final int mode;

    public DialogClickListener(RewardedVideoDialog rewardedVideoDialog, int i) {
        this.mode = i;
        this.dialog = rewardedVideoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            default: {
                this.dialog.dismiss();
                // The intent carries the dialog's videoType under "type". The dialog is still used
                // to start the activity after it has been dismissed.
                Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_VIDEO_ADS");
                intent.putExtra("type", this.dialog.videoType);
                this.dialog.startActivity(intent);
                return;
            }
        }
    }
}
