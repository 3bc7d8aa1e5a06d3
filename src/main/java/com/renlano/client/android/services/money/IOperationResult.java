/*
 * Carries a HeaderMessage protobuf through ProtoParcelable and appends one extra field,
 * operationId, after the base class's data. writeToParcel and the Parcel constructor both handle
 * the base class first and operationId last, so the two must keep that order.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import lombok.SneakyThrows;
import unnamed.HeaderMessage;
import unnamed.ProtoParcelableCreator;

public class IOperationResult extends ProtoParcelable<HeaderMessage> {

    public long operationId;

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    @Override
    @SneakyThrows
    public final MessageMicro parseMessage(byte[] buffer) {
        // Parses into a new HeaderMessage, and @SneakyThrows rethrows any checked exception
        // undeclared.
        return new HeaderMessage().mergeFrom(buffer);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(operationId);
    }

    public IOperationResult(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
        operationId = source.readLong();
    }

    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator(IOperationResult.class);
}
