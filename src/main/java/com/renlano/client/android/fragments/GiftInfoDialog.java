/*
 * Alert dialog showing a gift offer with a get-bonus button, kept in step with gift state reported
 * through the GiftInfoService callbacks. On connect the action service is taken from the app
 * service and handed to the gift view if that view already exists. onGiftInfoChanged stores the
 * latest gift and redraws the message, while onGiftInProgress and onGiftReady toggle the button
 * and the progress view. onCreateDialog builds the alert and attaches a GiftInfoShowListener given
 * this fragment, the dialog and its content view.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.views.GiftInfoView;
import com.renlano.client.android.views.TimerView;

import unnamed.ActionService;
import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.DialogButtonClickListener;
import unnamed.DrawableSpan;
import unnamed.GiftInfoService;
import unnamed.GiftInfoShowListener;
import unnamed.MetricsRecord;
import unnamed.ServiceAlertDialog;
import unnamed.StringUtils;

public class GiftInfoDialog extends AppServiceDialogFragment implements GiftInfoService
{
    // state
    public IGiftInfo giftInfo;

    // service
    public ActionService actionService;

    // views
    public TimerView timerView;
    public GiftInfoView giftInfoView;
    public TextView messageView;
    public TextView getBonusButton;
    public View progressView;

    @Override
    public final void onServiceConnected(IAppService s) {
        this.service = s;
        try {
            actionService = s.getActionService();
            // The gift view may not exist yet when the service connects, so the action service is
            // passed on only if it does.
            if (giftInfoView != null)
                giftInfoView.setActionService(actionService);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        giftInfoView.setActionService(null);
        service = null;
    }

    public final void updateMessage()
    {
        // Nothing is drawn until both the message view and a gift are present, so an early
        // onGiftInfoChanged only stores the gift.
        if (messageView != null && giftInfo != null) {
            Context context = getActivity();
            // The gift's count is formatted with the shared number format into the localized
            // message, and formatMessage also gets a chip DrawableSpan for the text.
            messageView.setText(StringUtils.formatMessage(context.getString(R.string.gift_info_dialog_msg,
                    StringUtils.numberFormat.format(giftInfo.message.count)),
                null,
                new DrawableSpan(context, R.drawable.chip, 1)));
        }
    }

    @Override
    public final void onGiftInfoChanged(IGiftInfo giftInfo)
    {
        this.giftInfo = giftInfo;
        updateMessage();
    }

    @Override
    public final void onGiftInProgress()
    {
        // The button stays disabled while a gift request runs, until onGiftReady enables it again
        // and hides the progress view.
        getBonusButton.setEnabled(false);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onGiftReady()
    {
        getBonusButton.setEnabled(true);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.gift_info_dialog, null);

        AlertBuilder alertBuilder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        alertBuilder.setTitle(R.string.gift_info_dialog_title);
        alertBuilder.view = view;
        alertBuilder.setPositiveButton(R.string.gift_info_dialog_btn_get_bonus, new DialogButtonClickListener(this, 5));
        ServiceAlertDialog dialog = alertBuilder.create();
        dialog.setOnShowListener(new GiftInfoShowListener(this, dialog, view));
        // Unlike the congratulations dialogs, this one closes on a touch outside it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
