/*
 * Carries a ConfirmInvitationResponse protobuf message across Parcel boundaries as a Parcelable,
 * created from a Parcel via CREATOR or directly from a message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ConfirmInvitationResponse;
import unnamed.ProtoParcelableCreator;

public class IConfirmInvitationResponse extends ProtoParcelable<ConfirmInvitationResponse> {

    /**
     * The Parcelable contract requires a public static field named CREATOR; this one receives this
     * class object to build instances.
     */
    public static final Parcelable.Creator<IConfirmInvitationResponse> CREATOR = new ProtoParcelableCreator(IConfirmInvitationResponse.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Decodes the byte content into a fresh message; InvalidProtocolBufferMicroException
        // signals bytes that are not a valid encoding.
        return new ConfirmInvitationResponse().mergeFrom(content);
    }

    public IConfirmInvitationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IConfirmInvitationResponse(MessageMicro data) {
        super(data);
    }
}
