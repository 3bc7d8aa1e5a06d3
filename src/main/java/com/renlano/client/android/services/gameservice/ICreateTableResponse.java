/*
 * Wraps a CreateTableMessage protobuf message as a Parcelable, built from a Parcel through CREATOR
 * or from an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CreateTableMessage;
import unnamed.ProtoParcelableCreator;

public class ICreateTableResponse extends ProtoParcelable<CreateTableMessage> {

    public static final Parcelable.Creator<ICreateTableResponse> CREATOR = new ProtoParcelableCreator(ICreateTableResponse.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // The declared return type is the base MessageMicro, while the object built is a
        // CreateTableMessage parsed from the given bytes.
        return new CreateTableMessage().mergeFrom(content);
    }

    /**
     * Parse failures from the superclass constructor surface here as
     * InvalidProtocolBufferMicroException.
     */
    public ICreateTableResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public ICreateTableResponse(MessageMicro data) {
        super(data);
    }
}
