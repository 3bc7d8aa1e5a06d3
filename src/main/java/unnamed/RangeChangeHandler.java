/*
 * Single handler implementing five callback interfaces, where kind says which callback applies and
 * what target is. Each callback casts target to the type its kind needs, so reaching a callback on
 * a handler of another kind throws ClassCastException. onDataChanged throws IllegalStateException
 * for kinds other than 6 and 24. onPurchaseResult turns stats back on whether or not the purchase
 * went through. onLoadFailed counts the latch down by one, and onWorkItem passes each item to the
 * messaging service on the calling thread.
 */
package unnamed;

import android.app.Activity;
import android.widget.ListView;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * One class serving several roles chosen by kind; target is cast by kind:
 * 5 the done signal of an ad load that a pool thread waits for (a CountDownLatch);
 * 6 the game chat's list lost messages (a GameFragment);
 * 8 the table join that a deep link started has finished (a DeferredUpdateTask);
 * 17 the mega bonus screen's pack chooser (a MegaBonusActivity, handed on as is);
 * 18 the messaging service's queue worker (a MessagingService);
 * 24 the contact picker's list lost contacts (a PickContactDialog);
 * 29 a range seek bar moved (a RangeSeekBarBinding).
 * As the holder of an input content (InputConnection commit) target is that content, and as
 * the media browser's connection holder service is the browser service.
 */
public final class RangeChangeHandler implements OnRangeSeekBarChangeListener, WorkListener,
        AdapterChangeListener, JoinCallback, PurchaseResultListener {
    public final Object target;
    public final int kind;
    /** The media browser service this holder belongs to, when it serves as one. */
    public Object service;

    public RangeChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 29: the thumbs stand on value indices; the models take the values there. */
    @Override
    public void onRangeChanged(int minValue, int maxValue) {
        RangeSeekBarBinding binding = (RangeSeekBarBinding) target;
        ParameterHolder min = (ParameterHolder) binding.minState;
        // The thumb index must lie inside the model's value list; outside it, or with no model,
        // the model keeps its value. With values 10, 20 and 30, index 1 sets 20 and index 3
        // changes nothing.
        if (min != null && minValue >= 0 && minValue < min.getValues().size()) {
            min.setValue(min.getValues().get(minValue));
        }
        // The max model is optional, as in bind.
        ParameterHolder max = (ParameterHolder) binding.maxState;
        if (max != null && maxValue >= 0 && maxValue < max.getValues().size()) {
            max.setValue(max.getValues().get(maxValue));
        }
    }

    /** Kind 18: one queued service message, on the queue's worker thread. */
    @Override
    public void onWorkItem(Object item) {
        ((MessagingService) target).processMessage((ServiceMessage) item);
    }

    @Override
    public void onDataChanged() {
        switch (kind) {
            case 6: {
                // The newest messages stay in sight after older ones went.
                ListView chatList = ((GameFragment) target).chatList;
                // With no chat list there is nothing to scroll.
                if (chatList != null) {
                    ViewUtilities.scrollToBottom(chatList);
                }
                return;
            }
            case 24: {
                // A contact that left the list can no longer be the chosen one.
                PickContactDialog dialog = (PickContactDialog) target;
                // With nothing chosen or no adapter, there is nothing to check.
                if (dialog.selectedEntry == null || dialog.contactAdapter == null) {
                    return;
                }
                List items = dialog.contactAdapter.adapter.items;
                for (Object item : items) {
                    // This compares identity, not equals: the chosen contact counts as still
                    // listed only if the very same entry object is in the list.
                    if (((UserItem) item).entry == dialog.selectedEntry) {
                        return;
                    }
                }
                dialog.selectedEntry = null;
                return;
            }
            default:
                throw new IllegalStateException("RangeChangeHandler of kind " + kind + " follows no list");
        }
    }

    /** Kind 8: the deep link's work is done once the join has run, so its screen closes. */
    @Override
    public void onJoinFinished() {
        // task.target is cast to an Activity, so the deferred task must have been built around
        // one.
        DeferredUpdateTask task = (DeferredUpdateTask) target;
        ((Activity) task.target).finish();
    }

    /**
     * Kind 17: the chips pack purchase is over, whatever its outcome; the settings updates that
     * MegaBonusActivity.startChipsPackPurchase paused run again.
     */
    @Override
    public void onPurchaseResult(BuyContentFragment fragment, boolean purchased) {
        ((MegaBonusActivity) target).application.getAppSettings().setStatsEnabled(true);
    }

    /** Kind 5: a failed load ends the wait as well; the waiting thread then reads the state. */
    public void onLoadFailed() {
        ((CountDownLatch) target).countDown();
    }
}
