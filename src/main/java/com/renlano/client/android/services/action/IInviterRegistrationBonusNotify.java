/*
 * Parcels an InviterRegistrationBonusNotify via ProtoParcelable; the bytes written by
 * writeToParcel are turned back into a message by parseMessage.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.InviterRegistrationBonusNotify;

/**
 * Wraps a InviterRegistrationBonusNotify so it can cross process boundaries in a Parcel.
 */
public class IInviterRegistrationBonusNotify extends ProtoParcelable<InviterRegistrationBonusNotify> {

    public static final Creator<IInviterRegistrationBonusNotify> CREATOR =
            new ProtoParcelableCreator<IInviterRegistrationBonusNotify>(IInviterRegistrationBonusNotify.class);

    public IInviterRegistrationBonusNotify(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] array) throws InvalidProtocolBufferMicroException {
        // Merges the bytes into a fresh message; malformed input throws
        // InvalidProtocolBufferMicroException, which the Parcel constructor passes on.
        return new InviterRegistrationBonusNotify().mergeFrom(array);
    }

    public IInviterRegistrationBonusNotify(Parcel p) throws InvalidProtocolBufferMicroException {
        super(p);
    }
}
