/*
 * Bundles loosely typed fields for several unrelated flows and, as a ReadyConsumer, receives a
 * purchase result. submit forwards the result to callback when that is another ReadyConsumer or a
 * PurchaseResultListener. Then, for a gift on the bonus screen, it either animates the chips from
 * view to the balance label or turns the wheel to the prize. tmpInts starts as a one-element int
 * array; every other field starts null and is set by whoever uses the object.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Shared parameters of several flows, each using its own fields:
 * the app service's pending dialogs (service, handler, queue of PendingDialog, the current one);
 * a purchase started from a screen (activity, view, appSettings, and the callback that hears the
 * result, since this object is the purchase task's result consumer);
 * a media load (error, resultCallback, coroutine scope and dispatchers, callback);
 * the GL bindings of the renderer (tmpInts, the scratch array for generated names).
 */
public final class PaymentParams implements ReadyConsumer {
    // pending dialogs
    public Object service;
    public Object handler;
    public Object queue;
    public Object current;

    // purchase from a screen
    public Activity activity;
    public Object callback;
    public View view;
    public AppSettings appSettings;

    // media load
    public Object error;
    public Object resultCallback;
    public Object coroutineScope;
    public Object coroutineDispatchers;

    // GL
    public Object tmpInts = new int[1];

    /** The purchase task has not finished while its screen can still take the result. */
    @Override
    public final boolean isReady() {
        // True when no activity is set or the activity is finishing.
        return activity == null || activity.isFinishing();
    }

    /** The purchase task's result goes on to the callback, when it takes results. */
    @Override
    public final void submit(Object result) {
        Object callback = this.callback;
        // The identity check keeps a callback that is this object from being handed the result
        // again, which would recurse without end.
        if (callback instanceof ReadyConsumer && callback != this) {
            ((ReadyConsumer) callback).submit(result);
        } else if (callback instanceof PurchaseResultListener) {
            // A purchase listener only hears that the purchase is over (null: taken or not).
            ((PurchaseResultListener) callback).onPurchaseResult(null, result != null);
        }
        // This runs whether or not a callback took the result, so the screen reacts even with no
        // callback set.
        if (activity instanceof MegaBonusActivity && result instanceof IGiftInfo) {
            MegaBonusActivity screen = (MegaBonusActivity) activity;
            if (view != null) {
                // A gift taken from one of the screen's items: its chips fly from the item to the balance.
                StreamUtils.animateCoins(screen, view, screen.cashChipsLabel, ((IGiftInfo) result).message.count,
                        R.drawable.coin, 48, new ClaimCallback(screen, 22));
            } else if (screen.wheelView != null) {
                // The spin was won: the wheel stops on the prize, whose end shows the prize dialog.
                screen.setSpinInProgress(true);
                // The wheel's slot is found by looking up the gift's count among the adapter's
                // items.
                screen.wheelView.setCurrentItem(screen.wheelAdapter.items.indexOf(((IGiftInfo) result).message.count));
                // Calling onScrollingFinished directly runs the end-of-spin handling without
                // waiting for a real scroll.
                screen.onScrollingFinished(screen.wheelView);
            }
        }
    }
}
