/*
 * Wraps a CompositeMessage protobuf so it can pass through an Android Parcel, either built from a
 * parsed message or read back from a Parcel.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CompositeMessage;
import unnamed.ProtoParcelableCreator;

public class IUserLeagueResponse extends ProtoParcelable<CompositeMessage> {

    public static final Parcelable.Creator<IUserLeagueResponse> CREATOR =
            new ProtoParcelableCreator(IUserLeagueResponse.class);

    public IUserLeagueResponse(MessageMicro message) {
        super(message);
    }

    public IUserLeagueResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        // A new CompositeMessage is made for each parse, and invalid bytes raise
        // InvalidProtocolBufferMicroException.
        return new CompositeMessage().mergeFrom(bytes);
    }
}
