/*
 * Carries a CurrencyAmountMessage protobuf through an Android Parcel via ProtoParcelable. This
 * class adds only the parsing step, which the base class relies on to turn stored bytes back into
 * a message.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import lombok.SneakyThrows;
import unnamed.CurrencyAmountMessage;
import unnamed.ProtoParcelableCreator;

public class IMoneyAccountRecord extends ProtoParcelable<CurrencyAmountMessage> {

    public IMoneyAccountRecord(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IMoneyAccountRecord(MessageMicro message) {
        super(message);
    }

    @Override
    @SneakyThrows
    public final MessageMicro parseMessage(byte[] buffer) {
        return new CurrencyAmountMessage().mergeFrom(buffer);
    }

    public static final Parcelable.Creator<IMoneyAccountRecord> CREATOR = new ProtoParcelableCreator(IMoneyAccountRecord.class);
}
