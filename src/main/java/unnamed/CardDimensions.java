package unnamed;

import android.app.Activity;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

public final class CardDimensions extends ThreadSafeListAdapter {
    
    public float     scale;
    public int   cardWidth;  // Card width
    public int cardHeight;  // Card height
    public float     horizontalSpacing;
    public float    verticalSpacing;
    public int         topMarginPx;
    public int     cardOverlap;
    public int         cardBackRes;
    public boolean         human;
    public HumanMove            humanMove;
    public Card selected;
    public final View.OnClickListener clickListener;
    public final View.OnTouchListener touchListener;
    /** Card sizes in layout cells; the pixel sizes above are these times scale. */
    public float cardWidthCells;
    public float cardHeightCells;
    public int topMarginCells;
    /** The card being dragged out of the hand and its view; cleared before the hand is rebuilt. */
    public View dragView;
    public Card dragCard;
    /** The order of the human hand; null for hands that are not sorted. */
    public CardComparator comparator;
    
    public CardDimensions(final Activity activity, final View.OnClickListener clickListener, final View.OnClickListener secondClickListener, final View.OnTouchListener touchListener) {
        super(activity, R.layout.card);
        this.human = false;
        this.clickListener = clickListener;
        this.touchListener = touchListener;
    }

    @Override
    public final void bindView(final View view, final int position, final Object o) {
        final IDurakCard durakCard = (IDurakCard)o;
        CardViewTag tag;
        if ((tag = (CardViewTag)view.getTag()) == null) {
            tag = new CardViewTag();
            view.setTag(tag);
        }
        final Card card = durakCard.card;
        final CardView cardView = (CardView) view;
        // The tag remembers which card-back resource is set, so the drawable is reloaded only when
        // it changes.
        if (tag.cardBackRes != this.cardBackRes) {
            tag.cardBackRes = this.cardBackRes;
            cardView.setCardBack(context.getResources().getDrawable(this.cardBackRes));
        }
        // The face shows only in human mode and never for the NONE card.
        cardView.setOpened(this.human && !Card.NONE.sameAs(card));
        cardView.setCard(card);
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)cardView.getLayoutParams();
        int topMargin;
        // A selected card is drawn raised with zero top margin; others use topMarginPx.
        if (this.human && this.selected != null && this.selected.sameAs(card)) {
            topMargin = 0;
        }
        else {
            topMargin = this.topMarginPx;
        }
        // Layout params are reapplied only on change, avoiding a relayout on each bind.
        if (layoutParams.width != this.cardWidth || layoutParams.height != this.cardHeight || layoutParams.topMargin != topMargin) {
            layoutParams.width = this.cardWidth;
            layoutParams.height = this.cardHeight;
            layoutParams.topMargin = topMargin;
            cardView.setLayoutParams(layoutParams);
        }
        boolean movable;
        // A card is movable only if it is a key in the pending human move.
        if (this.human && this.humanMove != null && this.humanMove.pending.containsKey(durakCard)) {
            movable = true;
        }
        else {
            movable = false;
        }
        if (movable) {
            cardView.setOnClickListener(this.clickListener);
            // On API level 29 no touch listener is set for movable cards, leaving them clickable
            // only.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
                cardView.setOnTouchListener(this.touchListener);
                cardView.setLongClickable(false);
            }
            else {
                cardView.setOnTouchListener(null);
            }
        }
        else {
            cardView.setOnClickListener(null);
            cardView.setOnTouchListener(null);
            cardView.setLongClickable(false);
        }
        // During an human move the cards that cannot be played are tinted by the view's
        // darken type.
        if (this.human && this.humanMove != null && !movable) {
            float[] array = null;
            switch (JsonUtils.ordinalOf(cardView.darkenType)) {
                case 0: {
                    array = cardView.darkenColorMatrix;
                    break;
                }
                case 1: {
                    array = cardView.fadeAlphaMatrix;
                    break;
                }
            }
            cardView.setColorFilter(new ColorMatrixColorFilter(array));
        }
        else {
            cardView.clearColorFilter();
        }
        cardView.invalidate();
    }

    /** Sorts the hand by the comparator from now on, starting with the cards it holds. */
    public final void setComparator(CardComparator comparator) {
        this.comparator = comparator;
        rebuild();
    }

    /** Puts the cards back in the hand's order after a drag or a change of cards. */
    public final void rebuild() {
        if (this.comparator != null) {
            sortItems(this.comparator);
        }
    }
}
