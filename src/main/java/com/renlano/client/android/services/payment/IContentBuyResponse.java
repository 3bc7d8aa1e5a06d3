/*
 * Carries a StatusMessage across Android components as a Parcelable, constructed from a message or
 * read back from a Parcel.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.StatusMessage;

public class IContentBuyResponse extends ProtoParcelable<StatusMessage> {

    /**
     * Public static CREATOR is the field Android requires to unparcel this type.
     */
    public static final Parcelable.Creator<IContentBuyResponse> CREATOR = new ProtoParcelableCreator<IContentBuyResponse>(IContentBuyResponse.class);

    public IContentBuyResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IContentBuyResponse(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Uses a fresh StatusMessage on each call, so earlier parses cannot mix in; bad bytes
        // raise InvalidProtocolBufferMicroException.
        return new StatusMessage().mergeFrom(src);
    }
}
