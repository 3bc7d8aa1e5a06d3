/*
 * Holds one roster entry, identified by its jid, and flattens it into an Android Parcel with its
 * IPresence nested. equals compares jids ignoring case, and hashCode folds case per character to
 * match, so entries that differ only in letter case act as one key. getUserId derives the numeric
 * id from the jid when none is set, and writeToParcel calls it.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BonusAnimator;
import unnamed.ParcelableCreator;
import unnamed.RosterItemStatus;
import unnamed.RosterItemType;

public class IRosterEntry implements Parcelable {

    public String jid;
    public long userId;
    public String name;
    public ArrayList<String> groups;
    public RosterItemType subscription;
    public RosterItemStatus pendingState;
    public boolean pending;
    public boolean deleted;
    public IPresence presence;

    public final long getUserId() {
        // Zero means the id is not yet known, so the jid's local part from
        // BonusAnimator.getJidLocalPart is parsed as a long. If parsing throws, the id stays 0 and
        // is tried again on the next call.
        if (userId == 0) {
            try {
                userId = Long.parseLong(BonusAnimator.getJidLocalPart(jid));
            } catch (Exception e) {
                // ignore
            }
        }
        return userId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof IRosterEntry) ? jid.equalsIgnoreCase(((IRosterEntry) o).jid) : false;
    }

    @Override
    public final int hashCode() {
        if (jid == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < jid.length(); i++) {
            // Upper-casing and then lower-casing each char follows equalsIgnoreCase, so "Ab" and
            // "aB" both hash to 31*97+98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(jid.charAt(i)));
        }
        return h;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jid);
        dest.writeLong(getUserId());
        dest.writeString(name);
        dest.writeStringList(groups);
        dest.writeInt(AppUtils.enumToInt(subscription));
        dest.writeInt(AppUtils.enumToInt(pendingState));
        dest.writeByte((byte) (pending ? 1 : 0));
        dest.writeParcelable(presence, 0);
        dest.writeByte((byte) (deleted ? 1 : 0));
    }

    // shared creator, selected by type index
    public static final Parcelable.Creator<IRosterEntry> CREATOR = new ParcelableCreator(22);
}
