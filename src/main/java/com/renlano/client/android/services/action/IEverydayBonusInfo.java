/*
 * Parcels a CounterMessage and stamps receivedTime with the wall clock each time a message is set,
 * including when the object is rebuilt from a Parcel.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CounterMessage;
import unnamed.ProtoParcelableCreator;

public class IEverydayBonusInfo extends ProtoParcelable<CounterMessage> {

    public static final Creator<IEverydayBonusInfo> CREATOR =
            new ProtoParcelableCreator<IEverydayBonusInfo>(IEverydayBonusInfo.class);

    /**
     * Not persisted.
     */
    public long receivedTime;

    public IEverydayBonusInfo(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] array) throws InvalidProtocolBufferMicroException {
        return new CounterMessage().mergeFrom(array);
    }

    @Override
    public final void setMessage(MessageMicro message) {
        // A message that is not a CounterMessage throws ClassCastException before receivedTime
        // changes; null passes the cast.
        CounterMessage counter = (CounterMessage) message;
        // This runs inside the superclass constructor; the field has no initializer, so the value
        // set here survives construction.
        this.receivedTime = System.currentTimeMillis();
        super.setMessage(counter);
    }

    public IEverydayBonusInfo(Parcel p) throws InvalidProtocolBufferMicroException {
        super(p);
    }
}
