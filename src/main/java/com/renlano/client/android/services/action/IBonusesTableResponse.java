/*
 * Parcels an ExtraMessage through ProtoParcelable, which writes the message bytes; parseMessage
 * rebuilds the message from them when the Parcel constructor runs.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ExtraMessage;
import unnamed.ProtoParcelableCreator;

/**
 * Example of implementation of {@link android.os.Parcelable} for protocol buffers using
 * {@link com.renlano.client.android.services.ProtoParcelable}
 */
public class IBonusesTableResponse extends ProtoParcelable<ExtraMessage> {

    public static final Creator<IBonusesTableResponse> CREATOR =
            new ProtoParcelableCreator<IBonusesTableResponse>(IBonusesTableResponse.class);

    public IBonusesTableResponse(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] array) throws InvalidProtocolBufferMicroException {
        // Merges the bytes into a fresh ExtraMessage; malformed bytes throw
        // InvalidProtocolBufferMicroException, which the Parcel constructor passes on.
        return new ExtraMessage().mergeFrom(array);
    }

    public IBonusesTableResponse(Parcel p) throws InvalidProtocolBufferMicroException {
        super(p);
    }
}
