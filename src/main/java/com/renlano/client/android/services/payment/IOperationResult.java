/*
 * Parcelable wrapper around an OrderResponse message; instances come from an existing message or
 * from a Parcel via CREATOR.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OrderResponse;
import unnamed.ProtoParcelableCreator;

public class IOperationResult extends ProtoParcelable<OrderResponse> {

    /**
     * Required by Android's Parcelable contract, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator<IOperationResult>(IOperationResult.class);

    public IOperationResult(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Parses the given bytes into a new OrderResponse; a malformed buffer ends in
        // InvalidProtocolBufferMicroException.
        return new OrderResponse().mergeFrom(src);
    }
}
