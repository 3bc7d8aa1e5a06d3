/*
 * Wraps an AccountMessage protobuf so it can be passed in an Android Parcel. It can be constructed
 * either from a parsed message or from a Parcel, and parseMessage supplies the decoding of raw
 * bytes for this type.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AccountMessage;
import unnamed.ProtoParcelableCreator;

public class ICareerTournamentUserSeasonAwardPickupResponse extends ProtoParcelable<AccountMessage> {

    /**
     * Android looks up this static field by the exact name CREATOR when unparceling, so the field
     * must keep that name.
     */
    public static final Parcelable.Creator<ICareerTournamentUserSeasonAwardPickupResponse> CREATOR =
            new ProtoParcelableCreator(ICareerTournamentUserSeasonAwardPickupResponse.class);

    public ICareerTournamentUserSeasonAwardPickupResponse(MessageMicro message) {
        super(message);
    }

    public ICareerTournamentUserSeasonAwardPickupResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        return new AccountMessage().mergeFrom(bytes);
    }
}
