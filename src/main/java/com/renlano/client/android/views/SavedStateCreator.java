/*
 * Rebuilds TimePicker.SavedState objects from a Parcel and allocates typed arrays of them, so the
 * picker's saved state can be restored from a Parcel.
 */
package com.renlano.client.android.views;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new TimePicker.SavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TimePicker.SavedState[size];
    }
}
