/*
 * Wraps a CareerResponse protobuf for Android Parcel transport. It decodes the same message type
 * as ICareerTournamentResponse, but it can also be built directly from a message already in hand.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CareerResponse;
import unnamed.ProtoParcelableCreator;

public class ICareerTournamentUserSeasonTopResponse extends ProtoParcelable<CareerResponse> {

    public static final Parcelable.Creator<ICareerTournamentUserSeasonTopResponse> CREATOR =
            new ProtoParcelableCreator(ICareerTournamentUserSeasonTopResponse.class);

    public ICareerTournamentUserSeasonTopResponse(MessageMicro message) {
        super(message);
    }

    public ICareerTournamentUserSeasonTopResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        // Malformed bytes make mergeFrom throw InvalidProtocolBufferMicroException, which passes
        // straight up to the caller.
        return new CareerResponse().mergeFrom(bytes);
    }
}
