/*
 * Wraps an ItemsMessage protobuf message as a Parcelable, created from a Parcel via CREATOR or
 * from an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ItemsMessage;
import unnamed.ProtoParcelableCreator;

public class ITableProfile extends ProtoParcelable<ItemsMessage> {

    /**
     * Android finds this public static field by the name CREATOR to unparcel instances of this
     * type.
     */
    public static final Parcelable.Creator<ITableProfile> CREATOR = new ProtoParcelableCreator(ITableProfile.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Merges the bytes into a fresh ItemsMessage; malformed encodings throw
        // InvalidProtocolBufferMicroException.
        return new ItemsMessage().mergeFrom(content);
    }

    public ITableProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public ITableProfile(MessageMicro data) {
        super(data);
    }
}
