/*
 * Makes a PlayingFriendsBonusInfo protobuf message passable as an Android Parcelable; the CREATOR
 * rebuilds it from a Parcel, and the message constructor wraps one already built.
 */
package com.renlano.client.android.services.friends;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlayingFriendsBonusInfo;
import unnamed.ProtoParcelableCreator;

public class IPlayingFriendsBonusInfo extends ProtoParcelable<PlayingFriendsBonusInfo> {

    public static final Parcelable.Creator<IPlayingFriendsBonusInfo> CREATOR = new ProtoParcelableCreator(IPlayingFriendsBonusInfo.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // A new, empty message is the merge target each time, so the result holds only what the
        // given bytes encode.
        return new PlayingFriendsBonusInfo().mergeFrom(content);
    }

    public IPlayingFriendsBonusInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Wraps an already built message; nothing is parsed here, so this constructor declares no
     * parse exception.
     */
    public IPlayingFriendsBonusInfo(MessageMicro data) {
        super(data);
    }
}
