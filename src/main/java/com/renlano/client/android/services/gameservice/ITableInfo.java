/*
 * Wraps a DetailsMessage protobuf message as a Parcelable, created from a Parcel via CREATOR or
 * from an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.DetailsMessage;
import unnamed.ProtoParcelableCreator;

public class ITableInfo extends ProtoParcelable<DetailsMessage> {

    /**
     * Must remain public, static and named CREATOR for Android to recreate this type from a
     * Parcel.
     */
    public static final Parcelable.Creator<ITableInfo> CREATOR = new ProtoParcelableCreator(ITableInfo.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Decodes the bytes into a new DetailsMessage; invalid input throws
        // InvalidProtocolBufferMicroException.
        return new DetailsMessage().mergeFrom(content);
    }

    public ITableInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public ITableInfo(MessageMicro data) {
        super(data);
    }
}
