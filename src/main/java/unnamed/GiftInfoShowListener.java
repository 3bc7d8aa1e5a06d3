package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

/**
 * Binds the gift info dialog's views once the dialog is shown, when its button panel exists: the
 * gift view follows the action service and reports its loading to the dialog, the timer shows the
 * time to the next gift, and the message is filled in when the gift info is known.
 */
public final class GiftInfoShowListener implements DialogInterface.OnShowListener {

    public final GiftInfoDialog fragment;
    public final ServiceAlertDialog dialog;
    public final View view;

    public GiftInfoShowListener(GiftInfoDialog fragment, ServiceAlertDialog dialog, View view) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        GiftInfoDialog d = this.fragment;
        d.messageView = (TextView) view.findViewById(R.id.message);
        d.timerView = (TimerView) view.findViewById(R.id.giftInfoTimer);
        d.progressView = view.findViewById(android.R.id.progress);
        d.getBonusButton = dialog.positiveButton;
        GiftInfoView giftView = (GiftInfoView) view.findViewById(R.id.giftInfoView);
        d.giftInfoView = giftView;
        if (giftView != null) {
            giftView.setTimerView(d.timerView);
            // The dialog follows the gift view's progress once it is a GiftInfoService.
            if (d instanceof GiftInfoService) {
                giftView.setGiftProgressListener((GiftInfoService) d);
            }
            // The service may have connected before the view existed.
            giftView.setActionService(d.actionService);
        }
        d.updateMessage();
    }
}
