/*
 * One class whose kind, also passed to SpanFactoryBase, decides how an instance is used; the three
 * overrides act the same for every kind. isPrecomputedText recognises SpannableWrapper instances,
 * onPurchaseResult dismisses the parent dialog after a purchase, and onTimeChanged does nothing.
 */
package unnamed;

import android.app.Fragment;

import com.renlano.client.android.app.activities.SpecialOfferDialog;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.views.TimePicker;

/**
 * Small policies chosen by kind: 7 closes a special offer dialog whose offer was bought; 23 is
 * the time picker's listener for when nobody listens; 29 tells precomputed text before API 28,
 * where only the editor's own wrapper is precomputed. Other kinds (14, the format support checker
 * factory, and the token clock) carry no behaviour of their own.
 */
public final class ObfuscatedSpanPolicy extends SpanFactoryBase implements PurchaseResultListener,
        TimePicker.OnTimeChangedListener {
    public final int kind;

    public ObfuscatedSpanPolicy(int kind) {
        super(kind);
        this.kind = kind;
    }

    @Override
    public final boolean isPrecomputedText(CharSequence charSequence) {
        // True for SpannableWrapper and its subclasses only, whatever the kind.
        return charSequence instanceof SpannableWrapper;
    }

    /**
     * The offer was bought: the dialog selling it has done its job. A failed purchase leaves it
     * open so the player can try again.
     */
    @Override
    public final void onPurchaseResult(BuyContentFragment fragment, boolean purchased) {
        if (!purchased) {
            return;
        }
        Object dialog = fragment.parent;
        // The parent must still be a SpecialOfferDialog and attached. dismissAllowingStateLoss
        // lets the dismissal go through even after the activity has saved its state.
        if (dialog instanceof SpecialOfferDialog && ((Fragment) dialog).isAdded()) {
            ((SpecialOfferDialog) dialog).dismissAllowingStateLoss();
        }
    }

    /**
     * Nobody listens to the time picker, so a change is dropped.
     */
    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    }
}
