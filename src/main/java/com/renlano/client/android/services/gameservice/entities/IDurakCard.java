/*
 * Wraps a Card so it can be compared, hashed and sent through an Android Parcel. Equality defers
 * to Card.sameAs, and the parcel carries only the card's value and suit.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Card;
import unnamed.ParcelableCreator;

public class IDurakCard implements Parcelable {

    public Card card;

    public IDurakCard() {
    }

    public IDurakCard(Card card) {
        this.card = card;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IDurakCard) {
            Card other = ((IDurakCard) o).card;
            // The same reference, including both cards being null, counts as equal before sameAs
            // is consulted.
            if (card == other) {
                return true;
            }
            if ((card != null) && card.sameAs(other)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (card == null) {
            return Integer.MIN_VALUE;
        }
        // Folds suit and value into one int; for example, suit 2 with value 11 gives 2*14+11 = 39.
        return (card.suit * 14 + card.value);
    }

    @Override
    public final String toString() {
        if (card == null) {
            return null;
        } else {
            return card.toString();
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Value is written before suit, so the reading side must take them in that order.
        dest.writeInt(card.value);
        dest.writeInt(card.suit);
    }

    // shared creator, selected by type index
    public static final Parcelable.Creator<IDurakCard> CREATOR = new ParcelableCreator(17);
}
