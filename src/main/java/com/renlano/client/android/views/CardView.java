/*
 * Shows one playing card as an image. Depending on the opened flag and the current HandEntry, it
 * draws either the back drawable taken from android:src or a face drawable looked up in an int
 * array from the application's resource registry. setCard changes visibility and refreshes the
 * image only when the card differs. setOpened only stores the flag, so callers run updateImage
 * afterwards to redraw.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.BaseApplication;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.HandEntry;

public class CardView extends ImageView {
    public final int[] cardImageIds;
    public final Drawable backDrawable;
    public boolean opened = false;
    public HandEntry card;

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.src }, defStyle, 0);
        try {
            backDrawable = a.getDrawable(0);
        } finally {
            a.recycle();
        }
        // The registry entry must be an int[] of drawable ids, ordered so that the index
        // arithmetic in updateImage finds the right face.
        cardImageIds = (int[]) ((BaseApplication) context.getApplicationContext()).getResourceRegistry().resources
                .get("MINI_GAMES_BLACKJACK_CARDS");

        // opened is always false here, so every new card starts hidden and unopened until setCard
        // supplies a card.
        if (!opened) {
            setVisibility(View.INVISIBLE);
            setOpened(false);
            clearAnimation();
            clearColorFilter();
        }

        // Layout previews have no game data, so a sample card is shown face up; setCard also makes
        // the view visible.
        if (isInEditMode()) {
            HandEntry card = new HandEntry();
            card.hasSuit = true;
            card.suit = 1;
            card.hasRank = true;
            card.rank = 10;
            setCard(card);
            setOpened(true);
        }

        updateImage();
    }

    public final void updateImage() {
        if (opened) {
            if ((card == null) || isFakeCard(card)) {
                setImageDrawable(null);
                Log.e("CardView", "Fake card can't be opened");
            } else {
                // Example: the preview card with suit 1 and rank 10 gives 1*13+10 = 23, and index
                // 21 in cardImageIds.
                int cardNumber = card.suit * 13 + card.rank;
                int drawableId = cardImageIds[cardNumber - 2];
                setImageResource(drawableId);
            }
        } else {
            setImageDrawable(backDrawable);
        }
    }

    public static boolean isFakeCard(HandEntry card) {
        // A fake card is a placeholder with both rank and suit set to -1; a null card is not
        // counted as fake.
        return (card != null) && (card.rank == -1) && (card.suit == -1);
    }

    public void setCard(HandEntry newCard) {
        // Assigning an equal card is a no-op, so visibility and image are not reset needlessly.
        if (!AppUtils.objectsEqual(card, newCard)) {
            card = newCard;
            if (card == null) {
                setVisibility(View.INVISIBLE);
                setOpened(false);
                clearAnimation();
                clearColorFilter();
            } else {
                setVisibility(View.VISIBLE);
            }
            updateImage();
        }
    }

    public void setOpened(boolean opened) {
        if (this.opened != opened) {
            this.opened = opened;
        }
    }
}
