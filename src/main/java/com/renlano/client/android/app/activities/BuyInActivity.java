/*
 * Shows a buy-in amount picker and returns the chosen amount to the caller. The activity builds
 * the dialog fragment from its own intent extras. When the dialog is dismissed, the fragment
 * forwards the dismiss to the activity, which sets RESULT_OK with a "buyIn" extra or
 * RESULT_CANCELED and finishes. The fragment derives the allowed range from its arguments and the
 * cash held in AppSettings, and keeps the seek bar, text field and button in step. It refreshes
 * through AppDataListener when the matching cash total changes.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.ViewUtilities;
import unnamed.StringUtils;
import unnamed.AlertBuilder;
import unnamed.ServiceAlertDialog;
import unnamed.IAppService;
import unnamed.AppDataListener;
import unnamed.AppSettings;
import unnamed.DrawableSpan;

public class BuyInActivity extends BaseAppServiceActivity
    implements DialogInterface.OnDismissListener
{
    public PendingBuyInDialogFragment buyInDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        buyInDialog = new PendingBuyInDialogFragment();
        buyInDialog.setArguments(intent.getExtras());
        buyInDialog.show(getFragmentManager(), "buyin_dialog");
    }

    @Override
    public void onDestroy()
    {
        IAppService appService = this.appService;
        if (appService != null)
        {
            try
            {
                // Tells the service the pending dialog is gone; a RemoteException here is dropped
                // so destruction continues.
                appService.onPendingDialogClosed();
            }
            catch (RemoteException e) { /* safe to ignore */ }
        }
        super.onDestroy();
        buyInDialog = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // The result comes from selectedBuyIn, not from the slider's selectedAmount. Zero or a
        // negative value yields RESULT_CANCELED.
        long selectedAmount = buyInDialog.selectedBuyIn;
        if (selectedAmount > 0)
        {
            Intent intent = new Intent();
            intent.putExtra("buyIn", selectedAmount);
            setResult(Activity.RESULT_OK, intent);
        }
        else
        {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    public static class PendingBuyInDialogFragment
        extends AppServiceDialogFragment
        implements AppDataListener
    {
        public long minBuyIn;
        public long maxBuyIn;
        public long currentUserBuyIn;
        public long currentUserBuyInAdded;
        public String gameMoneyType;
        public String errorText;
        public boolean hasBuyIn;
        public AppSettings cashHolder;

        public long selectedBuyIn;
        public long selectedAmount = -1;
        public EditText amountEditText;
        public TextView actionButton;
        public SeekBar seekBar;
        public TextView cashTotalView;
        public long minAmount;
        public long maxAmount;
        public long totalCash;

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            // Arguments are read before super.onCreate. hasBuyIn is true only when the user
            // already holds a positive buy-in, which later lowers the minimum to 0.
            Bundle args = getArguments();
            currentUserBuyIn = args.getLong("currentUserBuyIn");
            currentUserBuyInAdded = args.getLong("currentUserBuyInAdded");
            gameMoneyType = args.getString("gameMoneyType");
            minBuyIn = args.getLong("minBuyIn");
            maxBuyIn = args.getLong("maxBuyIn");
            hasBuyIn = currentUserBuyIn > 0;

            super.onCreate(savedInstanceState);
            this.cashHolder = getBaseApplication().getAppSettings();
            errorText = args.getString("errText");
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View content = inflater.inflate(R.layout.buyin, null);

            String title = getString(R.string.buyin_title, getCurrencyName());

            AlertBuilder dialogBuilder = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
            dialogBuilder.title = title;
            dialogBuilder.view = content;
            dialogBuilder.showDivider = false;
            dialogBuilder.setPositiveButton(R.string.btn_ok, new BuyInConfirmListener(this));
            dialogBuilder.setNegativeButton(R.string.btn_cancel, new BuyInDismissListener(this));

            ServiceAlertDialog dialog = dialogBuilder.create();
            // The dialog can't be dismissed by touching outside it; the show listener receives the
            // inflated content to bind the views.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnShowListener(new BuyInDialogShowListener(this, dialog, content));
            return dialog;
        }

        @Override
        public void onDestroy() {
            // Detaches from AppSettings so cash updates stop reaching a destroyed fragment.
            cashHolder.removeListener(this);
            super.onDestroy();
        }

        @Override
        public void onDismiss(DialogInterface dialog)
        {
            super.onDismiss(dialog);

            // Call owner activity to process dismiss
            final Activity activity = getActivity();
            if (activity != null)
                ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }

        public boolean isChips()
        {
            return "chips".equals(gameMoneyType);
        }

        public String getCurrencyName()
        {
            return getString(isChips() ? R.string.short_demoChips : R.string.short_jm);
        }

        @Override
        public void onDataChanged(Object key, String resName)
        {
            // Reacts only to the total that matches the money type: "totalchips" for chips and
            // "totaljm" otherwise. The refresh is posted to the UI thread.
            if ((!isChips() && "totaljm".equals(resName)) |
                    (isChips() && "totalchips".equals(resName)))
            {
                postOnUiThread(new BuyInRefreshRunnable(this));
            }
        }

        /**
         * True only while setSelectedAmount pushes a value into the text field, button and seek
         * bar.
         */
        public boolean updatingProgress = false;

        public final void updateButtonText()
        {
            String text;
            // With a usable range, the field and button show the selected amount; otherwise the
            // button label switches to the cashier text.
            if (minAmount <= maxAmount && maxAmount > 0)
            {
                amountEditText.setText(String.valueOf(selectedAmount));
                text = getString(R.string.btn_get_buyin,
                        StringUtils.formatMoney(getActivity(), 1, selectedAmount));
            }
            else
            {
                text = getString(R.string.btn_cashier);
            }
            actionButton.setText(text);
        }

        /**
         * Clamps the amount into [minAmount, maxAmount]. The seek bar works in offsets from the
         * minimum: with min 100 and max 500, an amount of 700 becomes 500 (progress 400), and 50
         * becomes 100 (progress 0). The first call always passes the equality check, because
         * selectedAmount starts at -1. force redraws even when the value is unchanged.
         */
        public void setSelectedAmount(long amount, boolean force)
        {
            amount = Math.min(Math.max(amount, minAmount), maxAmount);
            if (selectedAmount == amount && !force) return;
            updatingProgress = true;
            selectedAmount = amount;
            updateButtonText();
            seekBar.setProgress((int) (selectedAmount - minAmount));
            updatingProgress = false;
        }

        public final void updateViews()
        {
            totalCash = isChips() ? cashHolder.chips : 0;
            // For example, with no buy-in yet, minBuyIn 100, maxBuyIn 1000 and 600 chips, the
            // range is 100 to 600. With 800 already bought in and the same limits, min is 0 and
            // max is min(600, 200) = 200.
            long min = hasBuyIn ? 0 : minBuyIn;
            long max = Math.min(totalCash, maxBuyIn - currentUserBuyIn - currentUserBuyInAdded);

            this.minAmount = min;
            this.maxAmount = max;

            if (min <= max && max > 0)
            {
                ViewUtilities.setSiblingVisibility(seekBar, View.VISIBLE, View.GONE);
                amountEditText.setEnabled(true);
                amountEditText.setFocusable(true);
                amountEditText.setFocusableInTouchMode(true);
                TypedValue tv = new TypedValue();
                // Restores the theme's normal edit text colour, in case the not-enough-cash colour
                // was applied earlier.
                amountEditText.getContext().getTheme()
                        .resolveAttribute(android.R.attr.editTextColor, tv, true);
                int color = getResources().getColor(tv.resourceId);
                amountEditText.setTextColor(color);

                seekBar.setMax(0);
                // The seek bar maximum is the width of the range, matching the offset-from-minimum
                // progress used by setSelectedAmount.
                seekBar.setMax((int) (max - min));

                // Re-clamps the current selection into the new range and redraws, even if the
                // value did not change.
                setSelectedAmount(selectedAmount, true);
            }
            else
            {
                updateButtonText();
                ViewUtilities.setDisabled(amountEditText);
                amountEditText.setText(getString(R.string.buyin_not_enough_cash, getCurrencyName()));
                amountEditText.setTextColor(getResources().getColor(R.color.not_enough_money_text_color));
                ViewUtilities.setSiblingVisibility(seekBar, View.GONE, View.VISIBLE);
            }

            // The "@" in the total text is replaced with a chip or currency icon, and the value
            // styling is applied before display.
            CharSequence cashString = StringUtils.replaceWithSpan(
                    getString(R.string.buyin_cash_total, totalCash, getCurrencyName()),
                    "@", new DrawableSpan(amountEditText.getContext(),
                            isChips() ? R.drawable.chip : R.drawable.jm, 1));
            StringUtils.applySpan(cashString, null, false,
                    new TextAppearanceSpan(cashTotalView.getContext(), R.style.Buyin_Cash_Value_TextAppearance));
            cashTotalView.setText(cashString);

            amountEditText.setHint(getString(R.string.buyin_editor_hint, minAmount, getCurrencyName(), max, getCurrencyName()));
        }
    }
}
