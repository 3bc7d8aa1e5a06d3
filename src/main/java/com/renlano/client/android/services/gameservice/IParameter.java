/*
 * Wraps a GameParameter protobuf message as a Parcelable, created from a Parcel via CREATOR or
 * from an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameParameter;
import unnamed.ProtoParcelableCreator;

public class IParameter extends ProtoParcelable<GameParameter> {

    /**
     * Android requires this field to be public, static and named CREATOR to unparcel instances.
     */
    public static final Parcelable.Creator<IParameter> CREATOR = new ProtoParcelableCreator(IParameter.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Merges the bytes into a new GameParameter; invalid encodings throw
        // InvalidProtocolBufferMicroException.
        return new GameParameter().mergeFrom(content);
    }

    public IParameter(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IParameter(MessageMicro data) {
        super(data);
    }
}
