/*
 * Defers one of six actions on target, chosen by type and fed two int arguments. The actions
 * toggle a purchase adapter's enabled state, pass a surface size to a GL renderer, position an
 * HListView, drop one id from a SparseArray of lists, store bonus counts, or update tournament
 * kind and count. target must have the type that its case casts to.
 */
package unnamed;

import android.util.SparseArray;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import it.sephiroth.android.library.widget.HListView;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public final class MultiTask implements Runnable {
	public final int type;
	public final Object target;
	public int firstArg;
	public int secondArg;

	/**
	 * Fixes type 2; both arguments start at 0 and can be assigned before run.
	 */
	public MultiTask(HListView hlist) {
		type = 2;
		target = hlist;
	}

	public MultiTask(int firstArg, int secondArg, int type, Object target) {
		this.type = type;
		this.target = target;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	@Override
	public final void run() {
		switch (type) {
		case 0:
			BuyJagMoneyListener listener = (BuyJagMoneyListener) target;
			BuyJagMoneyFragment fragment = listener.fragment;
			// Purchases are enabled only when both arguments are positive; for example, 3 and 0
			// disables them.
			boolean enabled = firstArg > 0 && secondArg > 0;
			BuyJagMoneyAdapter adapter = fragment.adapter;
			boolean changed = adapter.purchaseEnabled != enabled;
			if (changed) {
				adapter.purchaseEnabled = enabled;
				adapter.notifyDataSetChanged();
			}
			// The refresh happens only when the state changed and selected was already true. Every
			// pass ends by setting selected, so any later change refreshes.
			if (changed && listener.selected) {
				int billingResponseCode = AppServiceFragment.DEFAULT_VALUE;
				fragment.adapter.refresh();
				CashierActivity activity = (CashierActivity) fragment.getActivity();
				if (activity != null) {
					Boolean hasNoActiveOffers = activity.hasNoActiveOffers;
					if (hasNoActiveOffers != null) {
						fragment.showNoActiveOffers(hasNoActiveOffers);
					}
				}
			}
			listener.selected = true;
			return;

		case 1:
			GlRendererProxy renderer = (GlRendererProxy) target;
			renderer.renderer.onSurfaceChanged(renderer.gl, firstArg, secondArg);
			return;

		case 2:
			((HListView) target).setSelectionFromLeft(firstArg, secondArg);
			return;

		case 3:
			InfocenterListenerStub infocenterListenerStub = (InfocenterListenerStub) target;
			int key = firstArg;
			int value = secondArg;
			SparseArray<List<Integer>> levelsReceivedListenersList = infocenterListenerStub.eventIds;
			List<Integer> list = levelsReceivedListenersList.get(key);
			// Boxing selects remove(Object), so the value itself is removed, not the element at
			// that index. The notification count drops only on a real removal.
			if (list != null && list.remove(Integer.valueOf(value))) {
				infocenterListenerStub.addNotifications(-1);
				// An emptied list is removed so that its key no longer appears in the array.
				if (list.isEmpty()) {
					levelsReceivedListenersList.remove(key);
				}
			}
			return;

		case 4:
			if (((PurchaseBonusListener) target).activity.isActive()) {
				PurchaseBonusListener state = (PurchaseBonusListener) target;
				int i = firstArg;
				int i2 = secondArg;
				state.totalBonusCount = i;
				state.receivedBonusCount = i2;
				// Both counts at Integer.MAX_VALUE mark the double bonus as used.
				boolean z = i == Integer.MAX_VALUE && i2 == Integer.MAX_VALUE;
				state.doubleBonusUsed = z;
				state.activity.updateBonusHint();
			}
			return;

		default:
			int cashedTournamentInfoParticipantCount = secondArg;
			TournamentInfoListener tournamentInfoListener = (TournamentInfoListener) target;
			TournamentData cur = tournamentInfoListener.tournamentInfo.message;

			// Updates and notifies only when kind or count differs, so an identical update does
			// nothing.
			if (AppUtils.enumToInt(cur.kind) != firstArg || cur.count != cashedTournamentInfoParticipantCount) {
				cur.hasKind = true;
				cur.kind = TournamentStatus.fromNumber(firstArg);
				cur.hasCount = true;
				cur.count = cashedTournamentInfoParticipantCount;
				tournamentInfoListener.setTournamentState(cur);
			}
			return;
		}
	}
}
