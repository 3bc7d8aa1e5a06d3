/*
 * Holds presence data (online flag, sender, status text, availability, presence type and a feature
 * set) and flattens it into an Android Parcel for the shared creator.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppUtils;
import unnamed.ParcelableCreator;
import unnamed.PresenceMode;
import unnamed.PresenceType;

public class IPresence implements Parcelable {

    public boolean online;
    public String from;
    public String statusText;
    public PresenceMode availability;
    public PresenceType presenceType;
    public HashSet<String> features;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(statusText);
        // Each enum is written as a single int produced by AppUtils.enumToInt.
        dest.writeInt(AppUtils.enumToInt(availability));
        dest.writeInt(AppUtils.enumToInt(presenceType));
        dest.writeByte((byte) (online ? 1 : 0));
        // The HashSet is copied into a list for writeStringList, so the written order follows the
        // set's iteration order, which is not fixed.
        dest.writeStringList(new ArrayList<String>(features));
    }

    // shared creator, selected by type index
    public static final Parcelable.Creator<IPresence> CREATOR = new ParcelableCreator(21);
}
