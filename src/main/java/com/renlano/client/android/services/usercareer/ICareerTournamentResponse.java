/*
 * Carries a CareerResponse protobuf message across Android Parcels. Unlike its sibling wrappers,
 * it offers only a Parcel constructor, so instances come from unparceling rather than from a
 * message already built.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CareerResponse;
import unnamed.ProtoParcelableCreator;

public class ICareerTournamentResponse extends ProtoParcelable<CareerResponse> {

    public static final Parcelable.Creator<ICareerTournamentResponse> CREATOR =
            new ProtoParcelableCreator(ICareerTournamentResponse.class);

    public ICareerTournamentResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        // Each call parses into a new CareerResponse, so no state carries over between parses.
        return new CareerResponse().mergeFrom(bytes);
    }
}
