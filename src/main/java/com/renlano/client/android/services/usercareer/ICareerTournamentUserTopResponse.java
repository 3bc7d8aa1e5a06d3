/*
 * Wraps a UserTopResponseData protobuf so it can cross Android Parcels. It has one constructor for
 * an existing message and one for unparceling.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.UserTopResponseData;

public class ICareerTournamentUserTopResponse extends ProtoParcelable<UserTopResponseData> {

    public static final Parcelable.Creator<ICareerTournamentUserTopResponse> CREATOR =
            new ProtoParcelableCreator(ICareerTournamentUserTopResponse.class);

    public ICareerTournamentUserTopResponse(MessageMicro message) {
        super(message);
    }

    public ICareerTournamentUserTopResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * The return type is declared as MessageMicro, but the value is always a UserTopResponseData,
     * matching the class's type parameter. Keep the two in step when changing either.
     */
    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        return new UserTopResponseData().mergeFrom(bytes);
    }
}
