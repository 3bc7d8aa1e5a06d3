/*
 * Shows one playing card as an ImageView: either its face, taken from an image table picked by
 * card-set name, or a back drawable read from android:src. The constructor reads the XML
 * attributes in a fixed order (back, image set, darken settings, opened flag, card) and ends with
 * updateImage. setCard and setCardBack also redraw through updateImage, while setOpened only
 * stores the flag.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.calsatix.client.android.app.durak.R;

import unnamed.Card;
import unnamed.StringUtils;
import unnamed.CardImageSets;
import unnamed.JsonUtils;

public class CardView extends ImageView {

    public Card card;
    /**
     * Face image ids, indexed by suit * 9 + (value - 6); suits 0 to 3 and values 6 to 14 use
     * indices 0 to 35.
     */
    public final int[] cardImageIds;
    public Drawable cardBack;
    public final int darkenType; // 1 - darken, 2 - transparent
    /**
     * Android ColorMatrix layout (4 rows of 5): entries 0, 6 and 12 scale red, green and blue,
     * here to half; darkenValue can replace all three.
     */
    public final float[] darkenColorMatrix = new float[] {
        0.5f,  0.0f,  0.0f,  0f, 0f,
        0.0f,  0.5f,  0.0f,  0f, 0f,
        0.0f,  0.0f,  0.5f,  0f, 0f,
        0.0f,  0.0f,  0.0f,  1f, 0f,
    };
    /**
     * Leaves colour unchanged and scales alpha by entry 18, which darkenValue replaces when
     * darkenType is 2.
     */
    public final float[] fadeAlphaMatrix = new float[] {
        1f,  0.0f,  0.0f,  0.0f, 0f,
        0f,  1f,    0f,    0.0f, 0f,
        0f,  0.0F,  1f,    0.0f, 0f,
        0f,  0.0f,  0.0f,  0.5f, 0f,
    };
    public boolean opened = false;

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] {android.R.attr.src}, defStyle, 0);
        try {
            cardBack = a.getDrawable(0);
        } finally {
            a.recycle();
        }
        a = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyle, 0);
        try {
            String cardsSetName = a.getString(R.styleable.CardView_cardsSetName);
            if (cardsSetName == null) cardsSetName = "CARDS";
            cardImageIds = CardImageSets.getImageIds(cardsSetName);
            // The XML value counts from 1: the default 1 picks index 0 of the
            // JsonUtils.enumValues(2) array, and a value outside the array's range throws.
            darkenType  = JsonUtils.enumValues(2)[a.getInteger(R.styleable.CardView_darkenType, 1) - 1];

            // A matrix changes only when darkenValue is given explicitly; any darkenType other
            // than 1 or 2 leaves both matrices unchanged.
            if (a.hasValue(R.styleable.CardView_darkenValue)) {
                float darkenValue = a.getFloat(R.styleable.CardView_darkenValue, 0.5f);
                if (darkenType == 1) {
                    darkenColorMatrix[0] = darkenColorMatrix[6] = darkenColorMatrix[12] = darkenValue;
                } else if (darkenType == 2) {
                    fadeAlphaMatrix[18] = darkenValue;
                }
            }

            if (a.hasValue(R.styleable.CardView_isOpened)) {
                setOpened(a.getBoolean(R.styleable.CardView_isOpened, false));
            }

            String sCard = a.getString(R.styleable.CardView_card);
            if (!StringUtils.isEmpty(sCard)) {
                Card readCard = parseCard(sCard);
                if (readCard != null) setCard(readCard);
            }
        } finally {
            a.recycle();
        }
        // A card that is not opened ends up hidden even if setCard above made it visible, and its
        // animation and colour filter are cleared.
        if (!opened) {
            setVisibility(INVISIBLE);
            setOpened(false);
            clearAnimation();
            clearColorFilter();
        }
        updateImage();
    }

    /**
     * Reads a rank followed by one suit letter: s, c, d, h give suits 0 to 3, and J, Q, K, A give
     * 11 to 14. For example "10h" gives value 10, suit 3, while "5s" or "xs" give null. The string
     * must not be empty, because length 0 makes substring start at -1 and throw.
     */
    public static Card parseCard(String sCard) {
        int suit, value;
        String sSuit  = sCard.substring(sCard.length() - 1, sCard.length());
        String sValue = sCard.substring(0, sCard.length() - 1);
        if ("s".equals(sSuit)) {
            suit = 0;
        } else if ("c".equals(sSuit)) {
            suit = 1;
        } else if ("d".equals(sSuit)) {
            suit = 2;
        } else if ("h".equals(sSuit)) {
            suit = 3;
        } else {
            Log.w("CardView", "Wrong suite of card: " + sCard + " | " + sSuit);
            return null;
        }
        if ("J".equals(sValue)) {
            value = 11;
        } else if ("Q".equals(sValue)) {
            value = 12;
        } else if ("K".equals(sValue)) {
            value = 13;
        } else if ("A".equals(sValue)) {
            value = 14;
        } else {
            value = -1;
            try {
                value = Integer.parseInt(sValue);
            } catch (NumberFormatException e) {
                // not a number: left at -1 and rejected below
            }
            if ((value < 6 ) || (value > 10)) {
                Log.w("CardView", "Wrong value of card: " + sCard + " | " + sValue);
                return null;
            }
        }
        try {
            return Card.create(value, suit);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For "10h" the index is 3 * 9 + (10 - 6) = 31. An opened view with no card, or with
     * Card.NONE, shows nothing instead of reading the table.
     */
    public final void updateImage() {
        int imageId;
        if (opened) {
            if ((card == null) || card.sameAs(Card.NONE)) {
                setImageDrawable(null);
                Log.e("CardView", "Fake card can't be opened");
                return;
            }
            // (suit * 9) - first card in suit
            imageId = card.suit * 9 + (card.value - 6);
            setImageResource(cardImageIds[imageId]);
        } else {
            setImageDrawable(cardBack);
        }
    }

    public void setCard(Card card) {
        // Does nothing when the new card is the same object as the current one, or when the
        // current one is non-null and sameAs the new one.
        if (this.card != card && (this.card == null || !this.card.sameAs(card))) {
            this.card = card;
            // Removing the card also closes the view, so the next card starts face down until
            // setOpened and updateImage run.
            if (card == null) {
                setVisibility(INVISIBLE);
                setOpened(false);
                clearAnimation();
                clearColorFilter();
            } else {
                setVisibility(VISIBLE);
            }
            updateImage();
        }
    }

    public void setCardBack(Drawable cardBack) {
        this.cardBack = cardBack;
        updateImage();
    }

    public void setOpened(boolean opened) {
        if (this.opened != opened) this.opened = opened;
    }

    @Override
    public void setSelected(boolean selected) {
        // isSelected still reports the old state here because super.setSelected runs last, so the
        // filter changes only on a real transition.
        if (isSelected() != selected) {
            if (selected) {
                setColorFilter(-2145529359);
            } else {
                clearColorFilter();
            }
            invalidate();
        }
        super.setSelected(selected);
    }
}
