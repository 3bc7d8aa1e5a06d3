/*
 * Builds the low-balance alert from an inflated layout, with the app icon and the alert theme. The
 * cashier button hands the click to DialogButtonClickListener with this fragment and action 8.
 * Cancel passes no listener, so it only closes the dialog.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renlano.client.android.app.base.R;

import unnamed.AlertBuilder;
import unnamed.DialogButtonClickListener;

/**
 * Tells the user the balance is too low to register in a tournament; its button opens the
 * cashier (see DialogButtonClickListener, action 8), the other one just closes it.
 */
public class NotEnoughMoneyToRegisterInTournamentDialog extends AppServiceDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent, since it is handed to the builder as content rather
        // than to a container.
        View contentView = inflater.inflate(R.layout.not_enough_money_to_register_in_tournament_dialog, null);
        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setIcon(R.drawable.app_status_icon);
        builder.view = contentView;
        builder.setPositiveButton(R.string.btn_cashier, new DialogButtonClickListener(this, 8));
        builder.setNegativeButton(R.string.btn_cancel, null);
        return builder.create();
    }
}
