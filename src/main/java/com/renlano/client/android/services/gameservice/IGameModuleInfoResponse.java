/*
 * Wraps a GameModuleInfoResponse protobuf message as an Android Parcelable; CREATOR rebuilds it
 * from a Parcel, and the message constructor wraps an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameModuleInfoResponse;
import unnamed.ProtoParcelableCreator;

public class IGameModuleInfoResponse extends ProtoParcelable<GameModuleInfoResponse> {

    /**
     * Android locates this field by the name CREATOR when reading instances back out of a Parcel.
     */
    public static final Parcelable.Creator<IGameModuleInfoResponse> CREATOR = new ProtoParcelableCreator(IGameModuleInfoResponse.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Merges the bytes into a new, empty message, so the result reflects only this content;
        // invalid bytes throw.
        return new GameModuleInfoResponse().mergeFrom(content);
    }

    public IGameModuleInfoResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * No bytes are decoded on this path, so no parse exception is declared.
     */
    public IGameModuleInfoResponse(MessageMicro data) {
        super(data);
    }
}
