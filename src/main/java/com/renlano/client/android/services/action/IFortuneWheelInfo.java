/*
 * Holds no message: setMessage accepts only null, and parseMessage returns null for any bytes, so
 * building from a Parcel reads the byte array and stores null.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;

public class IFortuneWheelInfo extends ProtoParcelable<MessageMicro> {

    public static final Creator<IFortuneWheelInfo> CREATOR =
            new ProtoParcelableCreator<IFortuneWheelInfo>(IFortuneWheelInfo.class);

    @Override
    public final MessageMicro parseMessage(byte[] array) {
    	// fake
    	return null;
    }

    @Override
    public final void setMessage(MessageMicro message) {
        // Any non-null message is rejected with ClassCastException.
        if (message != null) {
            throw new ClassCastException();
        }
        System.currentTimeMillis();
        super.setMessage(null);
    }

    public IFortuneWheelInfo(Parcel p) throws InvalidProtocolBufferMicroException {
        super(p);
    }
}
