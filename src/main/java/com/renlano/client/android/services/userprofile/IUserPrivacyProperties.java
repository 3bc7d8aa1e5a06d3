/*
 * Keeps a revision number and a set of privacy properties, each mapping a NotificationType key to
 * a FriendRequestPolicy, and makes them parcelable. setProperties stores the list and builds the
 * key index that getValue and equals read. The Parcel constructor restores both fields in the
 * order writeToParcel wrote them. The copy constructor round-trips the source through a temporary
 * Parcel held in the static copyParcel.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.FriendRequestPolicy;
import unnamed.IndexedParcelableCreator;
import unnamed.NotificationType;

public class IUserPrivacyProperties implements Parcelable {
    public static final Parcelable.Creator<IUserPrivacyProperties> CREATOR = new IndexedParcelableCreator(26);

    public long revision;
    public List propertyList;
    public HashMap propertyMap;
    // Parcel held while an instance is copied from another one.
    public static Parcel copyParcel;

    public IUserPrivacyProperties() {
    }

    public final void setProperties(ArrayList properties) {
        // The list is an unmodifiable view of the argument, not a copy, so later changes to that
        // ArrayList still show through.
        this.propertyList = Collections.unmodifiableList(properties);
        this.propertyMap = new HashMap();
        for (Iterator it = properties.iterator(); it.hasNext();) {
            IUserPrivacyProperty property = (IUserPrivacyProperty) it.next();
            // If two properties share a key, the later one wins in the map, while the list keeps
            // both.
            this.propertyMap.put(property.key, property);
        }
    }

    public final FriendRequestPolicy getValue(NotificationType key) {
        IUserPrivacyProperty property = (IUserPrivacyProperty) this.propertyMap.get(key);
        return property != null ? property.value : null;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof IUserPrivacyProperties)) return super.equals(other);
        IUserPrivacyProperties o = (IUserPrivacyProperties) other;
        if (this.revision == o.revision) {
            for (IUserPrivacyProperty property : (List<IUserPrivacyProperty>) this.propertyList) {
                // Only keys in this instance's list are checked, and enum values are compared by
                // reference. A key missing from the other object yields null, which fails unless
                // this value is also null.
                if (property.value != o.getValue(property.key)) return false;
            }
            return true;
        }
        return false;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.revision);
        dest.writeList(this.propertyList);
    }

    public IUserPrivacyProperties(Parcel source) {
        this.revision = source.readLong();
        ArrayList properties = new ArrayList();
        // The class loader lets readList recreate the IUserPrivacyProperty elements written by
        // writeList.
        source.readList(properties, this.getClass().getClassLoader());
        this.setProperties(properties);
    }

    public IUserPrivacyProperties(IUserPrivacyProperties source) {
        this(obtainCopy(source));
        // this(...) must be the first statement, so the Parcel comes back through the static field
        // and is recycled here.
        copyParcel.recycle();
        copyParcel = null;
    }

    private static Parcel obtainCopy(IUserPrivacyProperties wrapper) {
        Parcel newParcel = Parcel.obtain();
        wrapper.writeToParcel(newParcel, 0);
        // Rewinds to the start so the Parcel constructor reads the revision first.
        newParcel.setDataPosition(0);
        copyParcel = newParcel;
        return newParcel;
    }
}
