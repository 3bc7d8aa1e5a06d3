/*
 * Congratulates the user on a taken gift with two chip-decorated message lines and OK and invite
 * buttons. onCreate reads the gift from the fragment arguments under takenGiftInfo before the base
 * onCreate runs, and onCreateDialog formats both lines from that gift's count. The arguments must
 * therefore carry the gift before the dialog is built.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;

import unnamed.AlertBuilder;
import unnamed.DrawableSpan;
import unnamed.GiftTakenClickListener;
import unnamed.MetricsRecord;
import unnamed.StringUtils;

public class GiftTakenCongratulationsDialog extends AppServiceDialogFragment
{
    public IGiftInfo takenGift;
    public TextView giftInfoText;
    public TextView bonusInviteText;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The arguments must contain this key; onCreateDialog reads the gift's count directly from
        // the stored value.
        takenGift = getArguments().getParcelable("takenGiftInfo");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout ll = new FrameLayout(getActivity());
        // With the FrameLayout as root, the layout is attached to it and inflate returns the
        // FrameLayout, which becomes the dialog body; the text views are then found inside it.
        View view = inflater.inflate(R.layout.gift_taken_congratulations_dialog, ll);

        giftInfoText = (TextView) view.findViewById(R.id.giftInfo);
        MetricsRecord metric = takenGift.message;
        giftInfoText.setText(StringUtils.formatMessage(
                getActivity().getString(R.string.gift_taken_congratulations_dialog_gift_msg,
                        StringUtils.numberFormat.format(metric.count)),
                null,
                new DrawableSpan(getActivity(), R.drawable.chip, 1)));
        bonusInviteText = (TextView) view.findViewById(R.id.bonusForInviteFriends);
        // The invite line is formatted from the same metric.count as the gift line, with the same
        // chip span.
        bonusInviteText.setText(StringUtils.formatMessage(
                getActivity().getString(R.string.gift_taken_congratulations_dialog_bonus_for_invite_friends_msg,
                        StringUtils.numberFormat.format(metric.count)),
                        null,
                        new DrawableSpan(getActivity(), R.drawable.chip, 1)));

        AlertBuilder alertBuilder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        alertBuilder.setTitle(R.string.gift_taken_congratulations_dialog_title);
        alertBuilder.view = view;
        // The divider is turned off here only; the other alerts in these files leave the builder's
        // setting as it is.
        alertBuilder.showDivider = false;
        // Both buttons use the same listener class bound to this fragment, told apart by the
        // number passed with it.
        alertBuilder.setPositiveButton(R.string.gift_taken_congratulations_dialog_btn_ok, new GiftTakenClickListener(this, 0));
        alertBuilder.setNegativeButton(R.string.gift_taken_congratulations_dialog_btn_invite, new GiftTakenClickListener(this, 1));
        Dialog dialog = alertBuilder.create();
        // Touches outside do not close this dialog, so it stays until a button or a cancel closes
        // it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
