/*
 * Customizes the cashier screen with a single chips-buying tab and a balance label that shows a
 * formatted chip count while keeping the raw count as its tag. Balance clicks and chip purchases
 * in the nested fragment both animate a coin from a cash image toward that label, each with its
 * own callback code. The fragment's messages go into the activity's shared pendingRunnables queue,
 * which is drained onto the UI thread only while the application reports a connection.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import java.util.Comparator;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.BonusAnimator;
import unnamed.CashierAnimationCallback;
import unnamed.DispatchTask;
import unnamed.OrderedComparator;
import unnamed.PatternUtils;
import unnamed.QueuedInvocation;
import unnamed.StringUtils;

public class DurakCashierActivity extends CashierActivity {

    public static final int DEFAULT_VALUE3 = 0;

	@Override
	public final void readArguments(Bundle arguments) {
		arguments = BaseAppServiceTabFragmentActivity.copyBundle(arguments);
		// The arguments passed to the buy tab carry the localized chips currency name under
		// contentName.
		arguments.putString("contentName", getString(R.string.cashier_chips_currency_name));
        addFragmentTab("", "tab_buy_chips", DurakBuyChipsFragment.class,
                arguments);
        // Posted through uiHandler, so the task runs later on the handler's thread rather than
        // inside readArguments.
        uiHandler.post(new DispatchTask(this, 0));
	}

    @Override
    public final void showChips(long chips) {
        super.showChips(chips);
        cashChipsView.setText(PatternUtils.parse(this, getString(R.string.lobby_chips_amount_label,
        		StringUtils.NUMBER_FORMAT.format(chips))));
        // The tag keeps the unformatted count next to the formatted text, so 12500 stays a Long
        // even after the label shows the formatted number.
        cashChipsView.setTag(Long.valueOf(chips));
    }

    @Override
    public final void onBalanceClick(View v, long tag) {
        // Starts from the clicked view's cashImage child and uses tag as the amount, with callback
        // code 1.
        BonusAnimator.animateChips(this, v.findViewById(R.id.cashImage), cashChipsView, tag,
                R.drawable.coin, 0, new CashierAnimationCallback(this, 1));
    }

    public static class DurakBuyChipsFragment extends BuyJagMoneyFragment {

        public static final int DEFAULT_VALUE2 = 0;

		@Override
        public final void onChipsAdded(long amount) {
            // The same coin animation as onBalanceClick, but it starts from the fragment's own
            // cashImage and uses callback code 0.
            BonusAnimator.animateChips((DurakCashierActivity) getActivity(),
                    contentHolder.rootView.findViewById(R.id.cashImage),
                    ((DurakCashierActivity) getActivity()).cashChipsView,
                    amount, R.drawable.coin, 0, new CashierAnimationCallback((DurakCashierActivity) getActivity(), 0));
        }

        @Override
        public final void postMessage(int messageId) {
            DurakCashierActivity activity = (DurakCashierActivity) getActivity();
            QueuedInvocation invocation = new QueuedInvocation(this, activity, messageId, 6);
            ConcurrentLinkedQueue pendingTasks = activity.pendingRunnables;
            // The message is queued before draining, so it runs after any tasks that were already
            // pending.
            pendingTasks.add(invocation);
            // run the queued tasks on the UI thread while the service is connected
            while (activity.application.isConnected()) {
                Runnable task = (Runnable) pendingTasks.poll();
                // An empty queue ends the loop, but if the connection drops first, the remaining
                // tasks stay queued for a later drain.
                if (task == null) {
                    break;
                }
                // runOnUiThread runs the task at once when called on the UI thread and posts it
                // otherwise.
                activity.runOnUiThread(task);
            }
        }

		@Override
		public final Comparator createItemsComparator() {
			return new OrderedComparator(5);
		}
    }
}
