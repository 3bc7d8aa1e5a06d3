/*
 * Wraps an EnvelopeMessage protobuf for transport in an Android Parcel, with one constructor for
 * an existing message and one for unparceling.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.EnvelopeMessage;
import unnamed.ProtoParcelableCreator;

public class IUserLeagueAwardPickupResponse extends ProtoParcelable<EnvelopeMessage> {

    /**
     * Android finds this creator by the field name CREATOR when reading the object from a Parcel,
     * so renaming the field would break unparceling.
     */
    public static final Parcelable.Creator<IUserLeagueAwardPickupResponse> CREATOR =
            new ProtoParcelableCreator(IUserLeagueAwardPickupResponse.class);

    public IUserLeagueAwardPickupResponse(MessageMicro message) {
        super(message);
    }

    public IUserLeagueAwardPickupResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        return new EnvelopeMessage().mergeFrom(bytes);
    }
}
