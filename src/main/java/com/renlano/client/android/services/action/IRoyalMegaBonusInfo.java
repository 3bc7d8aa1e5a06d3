/*
 * Parcels a RoyalMegaBonusMessage via ProtoParcelable, writing its bytes and rebuilding it with
 * parseMessage on the Parcel constructor path.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.RoyalMegaBonusMessage;

public class IRoyalMegaBonusInfo extends ProtoParcelable<RoyalMegaBonusMessage> {

    public static final Creator<IRoyalMegaBonusInfo> CREATOR =
            new ProtoParcelableCreator<IRoyalMegaBonusInfo>(IRoyalMegaBonusInfo.class);

    public IRoyalMegaBonusInfo(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] array) throws InvalidProtocolBufferMicroException {
        // A parse failure throws InvalidProtocolBufferMicroException out of the Parcel
        // constructor.
        return new RoyalMegaBonusMessage().mergeFrom(array);
    }

    public IRoyalMegaBonusInfo(Parcel p) throws InvalidProtocolBufferMicroException {
        super(p);
    }
}
