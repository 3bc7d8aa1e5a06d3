/*
 * Carries a PurchasedAvatarMessage protobuf across an Android Parcel through ProtoParcelable. Both
 * constructors defer to the base class, and parseMessage rebuilds the message from raw bytes.
 */
package com.renlano.client.android.services.imageservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import lombok.SneakyThrows;
import unnamed.ProtoParcelableCreator;
import unnamed.PurchasedAvatarMessage;

public class IUserPurchasedAvatarInfo extends ProtoParcelable<PurchasedAvatarMessage> {

    public IUserPurchasedAvatarInfo(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IUserPurchasedAvatarInfo(MessageMicro message) {
        super(message);
    }

    @Override
    @SneakyThrows
    public final MessageMicro parseMessage(byte[] buffer) {
        return new PurchasedAvatarMessage().mergeFrom(buffer);
    }

    public static final Parcelable.Creator<IUserPurchasedAvatarInfo> CREATOR = new ProtoParcelableCreator(IUserPurchasedAvatarInfo.class);
}
