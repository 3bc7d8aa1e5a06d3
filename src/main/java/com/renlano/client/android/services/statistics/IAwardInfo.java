/*
 * Makes a CacheEntryMessage passable as an Android Parcelable, from either a message instance or a
 * Parcel.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CacheEntryMessage;
import unnamed.ProtoParcelableCreator;

public class IAwardInfo extends ProtoParcelable<CacheEntryMessage> {

    /**
     * Static Parcelable.Creator that Android locates by the name CREATOR.
     */
    public static final Parcelable.Creator<IAwardInfo> CREATOR = new ProtoParcelableCreator<IAwardInfo>(IAwardInfo.class);

    public IAwardInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IAwardInfo(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Merges the bytes into a fresh CacheEntryMessage; a malformed buffer throws
        // InvalidProtocolBufferMicroException.
        return new CacheEntryMessage().mergeFrom(src);
    }
}
