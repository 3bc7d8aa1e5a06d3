/*
 * Wraps a PairGameInvitationOperationResponse protobuf message as an Android Parcelable, built
 * from a Parcel through CREATOR or from an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PairGameInvitationOperationResponse;
import unnamed.ProtoParcelableCreator;

public class IPairGameInvitationOperationResponse extends ProtoParcelable<PairGameInvitationOperationResponse> {

    /**
     * The public static CREATOR field is what Android uses to recreate this type from a Parcel; it
     * is handed this class object.
     */
    public static final Parcelable.Creator<IPairGameInvitationOperationResponse> CREATOR = new ProtoParcelableCreator(IPairGameInvitationOperationResponse.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Parses into a fresh message so the result holds only what these bytes encode; malformed
        // bytes raise InvalidProtocolBufferMicroException.
        return new PairGameInvitationOperationResponse().mergeFrom(content);
    }

    public IPairGameInvitationOperationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Wraps an already built message without decoding anything.
     */
    public IPairGameInvitationOperationResponse(MessageMicro data) {
        super(data);
    }
}
