/*
 * Parcelable wrapper for a NestedMessage; shares its simple name with the payment package's
 * IOperationResult but wraps a different message type.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NestedMessage;
import unnamed.ProtoParcelableCreator;

public class IOperationResult extends ProtoParcelable<NestedMessage> {

    /**
     * CREATOR must stay public and static for Android to find it.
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
        // New NestedMessage filled from src; invalid bytes raise
        // InvalidProtocolBufferMicroException.
        return new NestedMessage().mergeFrom(src);
    }
}
