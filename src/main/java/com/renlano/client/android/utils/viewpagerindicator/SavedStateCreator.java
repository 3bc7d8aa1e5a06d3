/*
 * Rebuilds CirclePageIndicator.SavedState from a parcel, then reads the current page.
 */
package com.renlano.client.android.utils.viewpagerindicator;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        final CirclePageIndicator.SavedState state = new CirclePageIndicator.SavedState(in);
            // This int is read after whatever the SavedState constructor consumes, so the writer
            // must put it in the same position.
            state.currentPage = in.readInt();
            return state;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CirclePageIndicator.SavedState[size];
    }
}
