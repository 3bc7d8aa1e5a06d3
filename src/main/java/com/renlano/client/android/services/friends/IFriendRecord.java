/*
 * Wraps a FriendRecord protobuf message as an Android Parcelable; the CREATOR rebuilds instances
 * through the Parcel constructor, which is the only constructor here.
 */
package com.renlano.client.android.services.friends;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FriendRecord;
import unnamed.ProtoParcelableCreator;

public class IFriendRecord extends ProtoParcelable<FriendRecord> {

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel; it is handed this class object.
     */
    public static final Parcelable.Creator<IFriendRecord> CREATOR = new ProtoParcelableCreator(IFriendRecord.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Parses into a fresh FriendRecord so no earlier fields carry over; malformed bytes raise
        // InvalidProtocolBufferMicroException.
        return new FriendRecord().mergeFrom(content);
    }

    public IFriendRecord(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }
}
