/*
 * Adapter for preview items that builds each card view in code and binds it face up every time.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.views.CardView;

/**
 * Cards of a CardsLayout in the layout editor's preview: each item (a CardViewHolder) is shown
 * as a face-up card.
 */
public final class CardsPreviewAdapter extends ThreadSafeListAdapter {

    public CardsPreviewAdapter(Context context) {
        // No layout resource: the views are made in code.
        super(context, -1);
    }

    @Override
    public final View inflateView(LayoutInflater inflater, int resourceId, ViewGroup parent, int type) {
        return new CardView(parent.getContext(), null);
    }

    @Override
    public final void bindView(View view, int index, Object item) {
        // Unlike CardsAdapter, this sets no tag and no holder fields, so each bind resets the card
        // to face up.
        CardView cardView = (CardView) view;
        cardView.setCard(((CardViewHolder) item).card);
        cardView.setOpened(true);
        cardView.updateImage();
    }
}
