/*
 * Wraps a FriendsOperationResult protobuf message as an Android Parcelable, built either from an
 * existing message or by reading a Parcel through CREATOR.
 */
package com.renlano.client.android.services.friends;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FriendsOperationResult;
import unnamed.ProtoParcelableCreator;

public class IOperationResult extends ProtoParcelable<FriendsOperationResult> {

    /**
     * Android finds this field by the name CREATOR when unparceling; it is given this class object
     * to build instances.
     */
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator(IOperationResult.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Each call parses into a new message, so bytes are never merged onto earlier data;
        // malformed bytes throw.
        return new FriendsOperationResult().mergeFrom(content);
    }

    /**
     * The parse exception declared by the superclass constructor propagates to the caller.
     */
    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IOperationResult(MessageMicro data) {
        super(data);
    }
}
