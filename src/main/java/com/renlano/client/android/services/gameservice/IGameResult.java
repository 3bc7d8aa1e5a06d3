/*
 * Wraps a GameResult protobuf message as a Parcelable, created from a Parcel via CREATOR or from
 * an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameResult;
import unnamed.ProtoParcelableCreator;

public class IGameResult extends ProtoParcelable<GameResult> {

    /**
     * Must stay public, static and named CREATOR for Android to unparcel this type; it is given
     * this class object.
     */
    public static final Parcelable.Creator<IGameResult> CREATOR = new ProtoParcelableCreator(IGameResult.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Builds a fresh GameResult from the bytes; malformed input throws
        // InvalidProtocolBufferMicroException.
        return new GameResult().mergeFrom(content);
    }

    public IGameResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public IGameResult(MessageMicro data) {
        super(data);
    }
}
