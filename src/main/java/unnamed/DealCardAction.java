/*
 * Listens for the end or cancellation of a card animation and settles the shared CardViewProvider
 * through finish. On a normal end it also plays the taken-from-desk sound and adds the card to the
 * owner's hand adapter. For a human hand it then re-sorts that hand.
 */
package unnamed;

import android.animation.Animator;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

public final class DealCardAction extends AnimationListenerBase
{
	public final CardViewProvider state;

	public boolean finished;

	public final IDurakCard card;

	public final  PlaceView owner;

	public DealCardAction(PlaceView owner, IDurakCard card, CardViewProvider state)
	{
		this.owner = owner;
		this.card = card;
		this.state = state;
	}

	@Override
	public final void onEnd(Animator animation)
	{
		finish();
		PlaceView placeView = owner;
		placeView.fragment.playSound(R.raw.snd_card_taken_from_desk);
		CardHandController cardHandController = placeView.tableViews;
		cardHandController.adapter.addItem(card);
		// Only a human hand is re-sorted after the card is added.
		if (cardHandController.human)
		{
			cardHandController.adapter.sortItems(cardHandController.touchHelper);
		}
	}

	@Override
	public final void onCancel()
	{
		finish();
	}

	public final void finish()
	{
		// The finished flag stops a second call, such as onEnd after onCancel, from counting the
		// card twice.
		if (!finished)
		{
			finished = true;
			CardViewProvider state = this.state;
			// The deck count drops by one but not below zero: 3 becomes 2, and 0 stays 0.
			int i = state.deckCount;
			int min = state.deckCount - 1;

			if (min <= i)
			{
				i = min;
			}
			if (i < 0)
			{
				i = 0;
			}
			int blocked = state.blockedCount;
			// The blocked count only falls while it is positive.
			if (blocked > 0)
			{
				state.blockedCount = blocked - 1;
			}
			state.updateDeckInfo(i, state.trumpCardModel, state.trumpSuitIndex);
		}
	}
}
