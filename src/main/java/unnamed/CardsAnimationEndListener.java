package unnamed;

import android.animation.Animator;

import com.renlano.client.android.app.views.CardsLayout;

/**
 * Tells the layout's listener which table's card animation has finished.
 */
public final class CardsAnimationEndListener extends AnimationListenerBase
{
	public final CardsLayout cardsLayout;
	public final long        tableId;

	public CardsAnimationEndListener(CardsLayout cardsLayout, long tableId)
	{
		this.cardsLayout = cardsLayout;
		this.tableId     = tableId;
	}

	@Override
	public void onEnd(Animator animation)
	{
		// Called on every animation end, including after a cancel: the layout no longer keeps
		// the item's animation to start again on its next layout.
		this.cardsLayout.animators.remove(this.tableId);
	}
}
