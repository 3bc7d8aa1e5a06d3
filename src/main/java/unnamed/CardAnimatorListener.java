/*
 * Acts when an animation ends: each listed card is added to the host's table adapter. When the
 * table's human flag is set, the adapter is sorted again with its touch helper after every single
 * addition.
 */
package unnamed;

import android.animation.Animator;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardAnimatorListener extends AnimationListenerBase {
	public final PlaceView host;
	public final List<IDurakCard> cards;

	public CardAnimatorListener(PlaceView host, ArrayList<IDurakCard> cards) {
		this.host = host;
		this.cards = cards;
	}

	@Override
	public final void onEnd(Animator animator) {
		Iterator<IDurakCard> it = cards.iterator();
		while (it.hasNext()) {
			CardHandController tableViews = host.tableViews;
			ThreadSafeListAdapter adapter = tableViews.adapter;
			adapter.addItem(it.next());
			if (tableViews.human) adapter.sortItems(tableViews.touchHelper);
		}
	}
}
