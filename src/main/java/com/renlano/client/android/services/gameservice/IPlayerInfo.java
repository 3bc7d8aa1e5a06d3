/*
 * Wraps a SpectatorInfo protobuf message as a Parcelable and adds one boolean, flag, stored as a
 * single byte after the superclass data; reading and writing keep that same order.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.SpectatorInfo;

public class IPlayerInfo extends ProtoParcelable<SpectatorInfo> {

    public static final Parcelable.Creator<IPlayerInfo> CREATOR = new ProtoParcelableCreator(IPlayerInfo.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        return new SpectatorInfo().mergeFrom(content);
    }

    public IPlayerInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        // Has to come after super(in) so the byte read is the one following the superclass data; 1
        // gives true, any other value false.
        flag = (in.readByte() == 1) ? true : false;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the superclass data so the Parcel constructor finds it last; true is
        // written as 1 and false as 0.
        dest.writeByte((byte)(flag ? 1 : 0));
    }

    public IPlayerInfo(MessageMicro data) {
        // flag stays false unless set after construction.
        super(data);
    }

    public boolean flag;
}
