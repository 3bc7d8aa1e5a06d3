/*
 * Wraps a CacheInfoMessage protobuf-micro message as an Android Parcelable, built either from an
 * existing message or from a Parcel.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CacheInfoMessage;
import unnamed.ProtoParcelableCreator;

public class ICheckOrderResponse extends ProtoParcelable<CacheInfoMessage> {

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ICheckOrderResponse> CREATOR = new ProtoParcelableCreator<ICheckOrderResponse>(ICheckOrderResponse.class);

    public ICheckOrderResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public ICheckOrderResponse(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Decodes into a fresh message with mergeFrom, which throws
        // InvalidProtocolBufferMicroException on malformed bytes.
        return new CacheInfoMessage().mergeFrom(src);
    }
}
