/*
 * Parcelable wrapper for an Int32FieldsMessage, constructed from a message or rebuilt from a
 * Parcel through CREATOR.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Int32FieldsMessage;
import unnamed.ProtoParcelableCreator;

public class IPlayerStatisticsRecord extends ProtoParcelable<Int32FieldsMessage> {

    /**
     * Needed by Android's Parcelable contract; keep it public, static and named CREATOR.
     */
    public static final Parcelable.Creator<IPlayerStatisticsRecord> CREATOR = new ProtoParcelableCreator<IPlayerStatisticsRecord>(IPlayerStatisticsRecord.class);

    public IPlayerStatisticsRecord(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IPlayerStatisticsRecord(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Returns a new Int32FieldsMessage merged from src; malformed bytes throw
        // InvalidProtocolBufferMicroException.
        return new Int32FieldsMessage().mergeFrom(src);
    }
}
