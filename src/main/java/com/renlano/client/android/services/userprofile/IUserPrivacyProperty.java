/*
 * A single privacy setting: a NotificationType key paired with a FriendRequestPolicy value. It
 * writes itself to a Parcel and reads itself back from one.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.FriendRequestPolicy;
import unnamed.IndexedParcelableCreator;
import unnamed.NotificationType;

public class IUserPrivacyProperty implements Parcelable {
    public static final Parcelable.Creator<IUserPrivacyProperty> CREATOR = new IndexedParcelableCreator(27);

    public final NotificationType key;
    public FriendRequestPolicy value;

    public IUserPrivacyProperty(NotificationType notificationType,
            FriendRequestPolicy friendRequestPolicy) {
        this.key = notificationType;
        this.value = friendRequestPolicy;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // The key goes in as a Serializable and the value as an int from AppUtils.enumToInt. The
        // Parcel constructor reads them back in this same order.
        dest.writeSerializable(this.key);
        dest.writeInt(AppUtils.enumToInt(this.value));
    }

    public IUserPrivacyProperty(Parcel source) {
        this.key = (NotificationType) source.readSerializable();
        this.value = FriendRequestPolicy.fromNumber(source.readInt());
    }
}
