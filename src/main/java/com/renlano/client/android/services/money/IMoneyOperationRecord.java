/*
 * Subclasses ProtoParcelable for MoneyOperationInfo. Both constructors forward to the base class,
 * and parseMessage supplies the message type that the stored bytes are decoded into.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import lombok.SneakyThrows;
import unnamed.MoneyOperationInfo;
import unnamed.ProtoParcelableCreator;

/**
 * Money operation record parcelled as a serialized MoneyOperationInfo.
 */
public class IMoneyOperationRecord extends ProtoParcelable<MoneyOperationInfo> {

    public IMoneyOperationRecord(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IMoneyOperationRecord(MessageMicro message) {
        super(message);
    }

    @Override
    @SneakyThrows
    public final MessageMicro parseMessage(byte[] buffer) {
        return new MoneyOperationInfo().mergeFrom(buffer);
    }

    public static final Parcelable.Creator<IMoneyOperationRecord> CREATOR = new ProtoParcelableCreator(IMoneyOperationRecord.class);
}
