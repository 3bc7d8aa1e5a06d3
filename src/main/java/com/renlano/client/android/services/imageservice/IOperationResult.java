/*
 * Carries an InfoMessage protobuf across an Android Parcel by way of ProtoParcelable. The Parcel
 * constructor hands the parcel to the base class, and parseMessage turns a byte buffer into a
 * fresh InfoMessage through mergeFrom.
 */
package com.renlano.client.android.services.imageservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import lombok.SneakyThrows;
import unnamed.InfoMessage;
import unnamed.ProtoParcelableCreator;

public class IOperationResult extends ProtoParcelable<InfoMessage> {

    public IOperationResult(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    @Override
    @SneakyThrows
    public final MessageMicro parseMessage(byte[] buffer) {
        return new InfoMessage().mergeFrom(buffer);
    }

    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator(IOperationResult.class);
}
