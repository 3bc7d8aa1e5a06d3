/*
 * Finishes setting up the buy-in dialog once it is shown. It binds the dialog's views into the
 * PendingBuyInDialogFragment, attaches the seek bar, editor and select-all listeners, fills the
 * min and max labels, subscribes the fragment to cash changes and picks a starting amount. It runs
 * at show time because the positive button is read from the ServiceAlertDialog holder and the
 * views are looked up in the inflated view.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;
import com.renlano.client.android.app.base.R;

import unnamed.ServiceAlertDialog;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

public final class BuyInDialogShowListener implements DialogInterface.OnShowListener {

    public final PendingBuyInDialogFragment fragment;
    public final ServiceAlertDialog holder;
    public final View view;

    public BuyInDialogShowListener(PendingBuyInDialogFragment fragment,
        ServiceAlertDialog holder, View view) {
        this.fragment = fragment;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onShow(DialogInterface d) {
        PendingBuyInDialogFragment fragment = this.fragment;
        ServiceAlertDialog holder = this.holder;
        View view = this.view;

        // The positive button is stored on the fragment as its action button, so later code can
        // reach it.
        TextView btn = holder.positiveButton;
        fragment.actionButton = btn;

        fragment.seekBar = (SeekBar) view.findViewById(R.id.buyin_seekBar);
        fragment.seekBar.setOnSeekBarChangeListener(new BuyInSeekBarListener(fragment));
        fragment.amountEditText = (EditText) view.findViewById(R.id.money_to_add_editor);
        fragment.amountEditText.setOnEditorActionListener(new BuyInEditorActionListener(fragment));
        fragment.amountEditText.setOnClickListener(new SelectAllOnClickListener());
        TextView minBuyInView = (TextView) view.findViewById(R.id.buyin_min);
        TextView maxBuyInView = (TextView) view.findViewById(R.id.buyin_max);

        // Both labels format money with StringUtils.formatMoney, passing 1 as its second argument,
        // and wrap the result in the buyin_value string.
        String minBuyInString = fragment.getString(R.string.buyin_value,
            StringUtils.formatMoney(view.getContext(), 1, fragment.minBuyIn));
        String maxBuyInString = fragment.getString(R.string.buyin_value,
            StringUtils.formatMoney(view.getContext(), 1, fragment.maxBuyIn));
        minBuyInView.setText(minBuyInString);
        maxBuyInView.setText(maxBuyInString);

        fragment.cashTotalView = (TextView) view.findViewById(R.id.cash_total);
        // The fragment is registered as a cash listener before the first updateViews call, and
        // every view field it uses is assigned above.
        fragment.cashHolder.addListener(fragment);
        fragment.updateViews();

        TextView alreadyHaveBuyInTextView = (TextView) view.findViewById(R.id.already_have_buyin);
        alreadyHaveBuyInTextView.setVisibility(fragment.hasBuyIn ? View.VISIBLE : View.GONE);
        // A player who already holds a buy-in starts at maxAmount and sees the sum of
        // currentUserBuyIn and currentUserBuyInAdded. A new player starts at the midpoint, e.g.
        // minBuyIn 100 and maxBuyIn 1000 give 550.
        if (fragment.hasBuyIn) {
            fragment.setSelectedAmount(fragment.maxAmount, false);
            alreadyHaveBuyInTextView.setText(fragment.getString(R.string.buyin_already_have_buyin, fragment.currentUserBuyIn + fragment.currentUserBuyInAdded));
        } else {
            fragment.setSelectedAmount((fragment.maxBuyIn + fragment.minBuyIn) / 2, false);
        }

        // The error view is only touched when errorText is non-empty; the call passes VISIBLE for
        // the message and GONE for its siblings.
        if (!StringUtils.isEmpty(fragment.errorText)) {
            TextView errorMessageView = (TextView) view.findViewById(R.id.errorMessage);
            errorMessageView.setText(fragment.errorText);
            ViewUtilities.setSiblingVisibility(errorMessageView, View.VISIBLE, View.GONE);
        }
    }
}
