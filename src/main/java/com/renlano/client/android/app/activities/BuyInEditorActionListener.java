/*
 * Applies the amount typed into the buy-in editor when the keyboard confirms it, then hides the
 * soft keyboard.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BuyInActivity.PendingBuyInDialogFragment;

public final class BuyInEditorActionListener implements TextView.OnEditorActionListener {

    public final PendingBuyInDialogFragment fragment;

    public BuyInEditorActionListener(PendingBuyInDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Text that is not a whole number, such as empty input or "12.5", makes Long.valueOf throw, so
     * the current selectedAmount is reapplied. The keyboard is hidden even while updatingProgress
     * is set.
     */
    public void submitInput(Context applicationContext) {
        PendingBuyInDialogFragment fragment = this.fragment;
        if (!fragment.updatingProgress) {
            long amount = fragment.selectedAmount;
            try {
                amount = Long.valueOf(fragment.amountEditText.getText().toString());
            } catch (NumberFormatException e) {}
            fragment.setSelectedAmount(amount, false);
        }
        ((InputMethodManager) applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE))
        .hideSoftInputFromWindow(fragment.amountEditText.getWindowToken(), 0);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any key-down event submits, while a key-up event falls through to the action checks.
        // NEXT is consumed without submitting, DONE submits, and any other action returns false so
        // the system handles it.
        if ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            submitInput(v.getContext());
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitInput(v.getContext());
            return true;
        }
        return false;
    }
}
