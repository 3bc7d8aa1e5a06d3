/*
 * Wraps a LeagueTypesData protobuf for passing in an Android Parcel, built either from a parsed
 * message or from a Parcel.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LeagueTypesData;
import unnamed.ProtoParcelableCreator;

public class ILeagueTypesResponse extends ProtoParcelable<LeagueTypesData> {

    public static final Parcelable.Creator<ILeagueTypesResponse> CREATOR =
            new ProtoParcelableCreator(ILeagueTypesResponse.class);

    public ILeagueTypesResponse(MessageMicro message) {
        super(message);
    }

    public ILeagueTypesResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        // Parses into a new LeagueTypesData on every call. mergeFrom throws
        // InvalidProtocolBufferMicroException when the bytes are not a valid encoding.
        return new LeagueTypesData().mergeFrom(bytes);
    }
}
