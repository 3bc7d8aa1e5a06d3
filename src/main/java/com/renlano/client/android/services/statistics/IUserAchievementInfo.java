/*
 * Carries one achievement between components as a Parcelable, holding it as a protobuf micro
 * message of type CacheEntryMessage.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CacheEntryMessage;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable wrapper around one achievement of the user, passed to the achievement dialogs under
 * the "achievement" argument. An achievement is an award record, so it carries the same
 * CacheEntryMessage as IAwardInfo.
 */
public class IUserAchievementInfo extends ProtoParcelable<CacheEntryMessage> {

    /** Android resolves this field by name when it rebuilds the object from a Parcel. */
    public static final Parcelable.Creator<IUserAchievementInfo> CREATOR =
            new ProtoParcelableCreator(IUserAchievementInfo.class);

    /**
     * Rebuilds the achievement from a Parcel through ProtoParcelable; bytes that do not parse
     * throw InvalidProtocolBufferMicroException.
     */
    public IUserAchievementInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    /**
     * Wraps an existing message; nothing in this class checks that the message is a
     * CacheEntryMessage.
     */
    public IUserAchievementInfo(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Parses into a new, empty CacheEntryMessage, so no fields carry over from earlier parses.
        return new CacheEntryMessage().mergeFrom(src);
    }
}
