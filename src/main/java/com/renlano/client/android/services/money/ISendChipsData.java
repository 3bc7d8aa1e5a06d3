/*
 * Wraps a ChipsGiftsResponse for an Android Parcel, storing it as its serialized bytes. clone
 * copies the object by writing it to a pooled Parcel and reading it back, and isValid accepts only
 * a present response whose header passes ResultCodes.isSuccess.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IabErrorMapper;
import unnamed.ResultCodes;
import unnamed.ParcelableCreator;
import unnamed.ChipsGiftsResponse;

public class ISendChipsData implements Parcelable {

    public ChipsGiftsResponse chips;

    public ISendChipsData() {
    }

    public ISendChipsData(Parcel in) {
        chips = (ChipsGiftsResponse) IabErrorMapper.readMessage(in, new ChipsGiftsResponse());
    }

    @Override
    public final ISendChipsData clone() {
        Parcel p = Parcel.obtain();
        try {
            writeToParcel(p, 0);
            // Rewinds to the start so the constructor reads what was just written, and the finally
            // block recycles the parcel even if reading throws.
            p.setDataPosition(0);
            return new ISendChipsData(p);
        } finally {
            p.recycle();
        }
    }

    public final boolean isValid() {
        return (chips != null && ResultCodes.isSuccess(chips.header_));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null response is written as a null byte array.
        byte[] data = (chips != null) ? chips.toByteArray() : null;
        dest.writeByteArray(data);
    }

    // shared creator, selected by type index
    public static final Parcelable.Creator<ISendChipsData> CREATOR = new ParcelableCreator(23);
}
