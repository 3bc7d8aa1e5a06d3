/*
 * Holds one player move as public fields and flattens it into an Android Parcel for the shared
 * creator. Callers collect TakeState values through addReason and fill the pending map, and
 * isFinished reads both to decide whether the move is complete.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ParcelableCreator;
import unnamed.TakeState;

public class HumanMove implements Parcelable {
    
    public int moveType;
    public long timestamp;

    public boolean endOfTurn;
    public boolean passed;
    public ArrayList<TakeState> reasons;
    public HashMap pending;
    
    public HumanMove ()
    {
    }
    
    public final void addReason (TakeState reason)
    {
        reasons.add(reason);
    }
    
    /**
     * True only when reasons holds both ENOUGH and ONE_CARD_NOT_CHECKED, in any position and with
     * duplicates allowed, and pending has no entries.
     */
    public final boolean isFinished ()
    {
        return (reasons.indexOf(TakeState.ENOUGH) != -1 &&
                reasons.indexOf(TakeState.ONE_CARD_NOT_CHECKED) != -1 &&
                pending.isEmpty());
    }
    
    @Override
    public final int describeContents ()
    {
        return 0;
    }

    @Override
    public final void writeToParcel (Parcel dest, int flags)
    {
        // The wire layout is timestamp, moveType, the two flags as 1/0 bytes, reasons, then
        // pending, and any reader must take them in that order.
        dest.writeLong(timestamp);
        dest.writeInt(moveType);
        dest.writeByte((byte)(endOfTurn ? 1 : 0));
        dest.writeByte((byte)(passed ? 1 : 0));
        dest.writeList(reasons);
        dest.writeMap(pending);
    }

    // shared creator, selected by type index
    public static final Parcelable.Creator<HumanMove> CREATOR = new ParcelableCreator(13);
}
