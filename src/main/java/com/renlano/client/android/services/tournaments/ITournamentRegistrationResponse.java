package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.TournamentRegistrationResponse;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable wrapper around TournamentRegistrationResponse returned for tournament registration; constructible from
 * a message or from a parcel.
 */
public class ITournamentRegistrationResponse extends ProtoParcelable<TournamentRegistrationResponse> {

    public static final Parcelable.Creator<ITournamentRegistrationResponse> CREATOR = new ProtoParcelableCreator<ITournamentRegistrationResponse>(ITournamentRegistrationResponse.class);

    public ITournamentRegistrationResponse(MessageMicro message) {
        super(message);
    }

    public ITournamentRegistrationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // A fresh TournamentRegistrationResponse is merged, so repeated parses never share state; invalid bytes
        // throw InvalidProtocolBufferMicroException.
        return new TournamentRegistrationResponse().mergeFrom(data);
    }
}
