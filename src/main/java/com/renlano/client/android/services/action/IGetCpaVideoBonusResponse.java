/*
 * Parcels a GetCpaVideoBonusResponse through ProtoParcelable: the message is written as bytes, and
 * the Parcel constructor rebuilds it with parseMessage.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GetCpaVideoBonusResponse;
import unnamed.ProtoParcelableCreator;

public class IGetCpaVideoBonusResponse extends ProtoParcelable<GetCpaVideoBonusResponse> {

    public static final Creator<IGetCpaVideoBonusResponse> CREATOR =
            new ProtoParcelableCreator<IGetCpaVideoBonusResponse>(IGetCpaVideoBonusResponse.class);

    public IGetCpaVideoBonusResponse(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] array) throws InvalidProtocolBufferMicroException {
        // Bytes that fail to parse throw InvalidProtocolBufferMicroException out of the Parcel
        // constructor.
        return new GetCpaVideoBonusResponse().mergeFrom(array);
    }

    public IGetCpaVideoBonusResponse(Parcel p) throws InvalidProtocolBufferMicroException {
        super(p);
    }
}
