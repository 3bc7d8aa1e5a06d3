/*
 * Wraps a UserCareerInfo protobuf so it can be sent through an Android Parcel. It can be created
 * from a message already parsed or restored from a Parcel.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.UserCareerInfo;

public class IUserCareerResponse extends ProtoParcelable<UserCareerInfo> {

    public static final Parcelable.Creator<IUserCareerResponse> CREATOR =
            new ProtoParcelableCreator(IUserCareerResponse.class);

    /**
     * Accepts any MessageMicro. Nothing here checks that the argument is a UserCareerInfo, even
     * though that is the class's type parameter.
     */
    public IUserCareerResponse(MessageMicro message) {
        super(message);
    }

    public IUserCareerResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        return new UserCareerInfo().mergeFrom(bytes);
    }
}
