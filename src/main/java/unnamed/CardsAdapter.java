/*
 * List adapter for CardViewHolder items: it builds CardView instances in code and, in bindView,
 * links holder and view both ways through the holder's fields and the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.views.CardView;

/**
 * The cards of a mini-game hand (CardViewHolder items) for a CardsLayout. A card is shown face
 * down when it first gets its view; the deal and flip animations turn it over.
 */
public final class CardsAdapter extends ThreadSafeListAdapter {

    public CardsAdapter(Context context) {
        // No layout resource: the card views are made in code.
        super(context, -1);
    }

    @Override
    public final View inflateView(LayoutInflater inflater, int resourceId, ViewGroup parent, int type) {
        return new CardView(parent.getContext(), null);
    }

    @Override
    public final void bindView(View view, int index, Object item) {
        CardViewHolder holder = (CardViewHolder) item;
        CardView cardView = (CardView) view;
        // Checked before setTag overwrites it: the tag shows whether this view last showed the
        // same holder, and a recycled view of another card counts as new.
        boolean sameCard = cardView.getTag() == holder;
        // The holder keeps its view so code that has the holder can reach the card's view.
        holder.view = view;
        holder.cardView = cardView;
        cardView.setTag(holder);
        // setCard runs on every bind, so a new card in the same holder still reaches the view.
        cardView.setCard(holder.card);
        // A view that shows this card already keeps its side; a new one starts face down.
        if (!sameCard) {
            cardView.setOpened(false);
            cardView.updateImage();
        }
    }

    /** Takes every card out of the hand. */
    public final void clear() {
        clearItems();
    }
}
