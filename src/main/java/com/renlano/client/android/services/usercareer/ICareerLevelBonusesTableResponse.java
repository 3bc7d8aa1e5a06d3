/*
 * Wraps a LevelBonusesResponseData protobuf message so it can travel in an Android Parcel. It can
 * be built either from a message already parsed or from a Parcel, and parseMessage supplies the
 * decoding of raw bytes for this message type.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LevelBonusesResponseData;
import unnamed.ProtoParcelableCreator;

public class ICareerLevelBonusesTableResponse extends ProtoParcelable<LevelBonusesResponseData> {

    public static final Parcelable.Creator<ICareerLevelBonusesTableResponse> CREATOR =
            new ProtoParcelableCreator(ICareerLevelBonusesTableResponse.class);

    public ICareerLevelBonusesTableResponse(MessageMicro message) {
        super(message);
    }

    public ICareerLevelBonusesTableResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        // A fresh message is created on each call, so mergeFrom never mixes in fields from an
        // earlier parse. Malformed bytes raise InvalidProtocolBufferMicroException.
        return new LevelBonusesResponseData().mergeFrom(bytes);
    }
}
