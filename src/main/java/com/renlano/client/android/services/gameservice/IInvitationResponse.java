/*
 * Lets an InvitationResponse message travel in a Parcel: CREATOR drives reconstruction through the
 * Parcel constructor, while parseMessage decodes bytes into a new message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.InvitationResponse;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable wrapper for an invitation answer (InvitationResponse) message, built either from a Parcel or from an
 * existing message.
 */
public class IInvitationResponse extends ProtoParcelable<InvitationResponse> {

    /**
     * Android reads instances back through this field, which it finds by the exact name CREATOR;
     * it receives this class object.
     */
    public static final Parcelable.Creator<IInvitationResponse> CREATOR = new ProtoParcelableCreator(IInvitationResponse.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Each call starts from an empty InvitationResponse, so only fields present in the bytes
        // are set; invalid bytes throw.
        return new InvitationResponse().mergeFrom(content);
    }

    /**
     * Any InvalidProtocolBufferMicroException from the superclass constructor reaches the caller
     * unchanged.
     */
    public IInvitationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IInvitationResponse(MessageMicro data) {
        super(data);
    }
}
