/*
 * Builds an alert announcing a finished purchase from the IPurchaseEvent passed as the
 * "purchaseEvent" argument. onCreate reads the event, and onCreateDialog turns its payment info
 * into an amount and a matching icon inside an alert with a single OK button. If an activity
 * registered through onPendingDialog, onDismiss passes the dismissal on to it.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPurchaseEvent;

import unnamed.AlertBuilder;
import unnamed.DialogCallback;
import unnamed.PaymentInfo;
import unnamed.StringConcatenator;

/**
 * Congratulations dialog about a successful purchase based on
 *  {@link IPurchaseEvent}.
 */
public class PurchaseCongratulationsDialog extends AppServiceDialogFragment
        implements DialogCallback {

    /**
     * This is filled in onCreate; onCreateDialog reads it and relies on the fragment lifecycle
     * running onCreate first.
     */
    public IPurchaseEvent purchaseEvent;
    /**
     * It stays null unless onPendingDialog was called, which is why onDismiss checks it.
     */
    public PendingDialogActivity pendingActivity;

    @Override
    public void onPendingDialog(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.purchaseEvent = (IPurchaseEvent) getArguments().getParcelable("purchaseEvent");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.purchase_congratulations_dialog, null);
        PaymentInfo paymentInfo = purchaseEvent.message;

        // calculate purchased chips amount
        long purchasedChips = StringConcatenator.computeAmount(paymentInfo.value,
                paymentInfo.rate, 100, paymentInfo.value);

        // The amount is shown as a plain decimal string of the computed long, with no grouping.
        TextView contentQuantity = (TextView) contentView.findViewById(R.id.contentQuantity);
        contentQuantity.setText(String.valueOf(purchasedChips));
        // select the chips or play money icon
        int drawableId = "chips".equals(paymentInfo.name) ? R.drawable.chip_big : R.drawable.jm_big;
        contentQuantity.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setIcon(R.drawable.app_status_icon);
        builder.setTitle(R.string.cashier_jm_purchase_success_title);
        builder.view = contentView;
        // No click listener is attached to the OK button.
        builder.setPositiveButton(R.string.btn_ok, null);

        Dialog dlg = builder.create();
        // Taps outside the alert do not close it.
        dlg.setCanceledOnTouchOutside(false);
        return dlg;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super.onDismiss runs first, and the pending activity is notified afterwards.
        super.onDismiss(dialog);
        if (pendingActivity != null)
            pendingActivity.onDismiss(dialog);
    }

}
