package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MessagePart12;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable wrapper around MessagePart12 returned for tournament registration; constructible from
 * a message or from a parcel.
 */
public class ITournamentRegistrationResponse extends ProtoParcelable<MessagePart12> {

    public static final Parcelable.Creator<ITournamentRegistrationResponse> CREATOR = new ProtoParcelableCreator<ITournamentRegistrationResponse>(ITournamentRegistrationResponse.class);

    public ITournamentRegistrationResponse(MessageMicro message) {
        super(message);
    }

    public ITournamentRegistrationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // A fresh MessagePart12 is merged, so repeated parses never share state; invalid bytes
        // throw InvalidProtocolBufferMicroException.
        return new MessagePart12().mergeFrom(data);
    }
}
