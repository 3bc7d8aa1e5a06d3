/*
 * Wraps a CardMove for logging and for transfer through an Android Parcel. toString names the move
 * type through TYPE_NAMES and lists both card arrays. writeToParcel sends the type, both card
 * arrays wrapped by BundleUtil.wrapCards, and the two flags.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.BundleUtil;
import unnamed.CardMove;
import unnamed.ParcelableCreator;

public class IDurakMove implements Parcelable {

    /**
     * Indexed by CardMove.type, so a type of 2 prints as TAKE; toString handles types 0 to 4 only.
     */
    public static final String[] TYPE_NAMES = { "COMMON", "BITO", "TAKE", "TRANSFER", "FLASH" };
    public CardMove data;
    public boolean reversed;
    public boolean noCheck;

    public IDurakMove() {
    }

    public IDurakMove(CardMove data) {
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // A move with no data prints as null rather than as an empty description.
        if (data == null) {
            return null;
        } else {
            StringBuilder b = new StringBuilder();
            b.append("move[type=").append(TYPE_NAMES[data.type]);
            b.append(" index=").append(data.selectedIndex);
            b.append(" attack=").append(Arrays.toString(data.primaryItems));
            b.append(" defend=").append(Arrays.toString(data.secondaryItems));
            b.append(']');
            return b.toString();
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is type, attack cards, defend cards, then reversed and noCheck as 1/0
        // bytes.
        dest.writeInt(data.type);
        dest.writeParcelableArray(BundleUtil.wrapCards(data.primaryItems), 0);
        dest.writeParcelableArray(BundleUtil.wrapCards(data.secondaryItems), 0);
        dest.writeByte((byte) (reversed ? 1 : 0));
        dest.writeByte((byte) (noCheck ? 1 : 0));
    }

    // shared creator, selected by type index
    public static final Parcelable.Creator<IDurakMove> CREATOR = new ParcelableCreator(18);
}
