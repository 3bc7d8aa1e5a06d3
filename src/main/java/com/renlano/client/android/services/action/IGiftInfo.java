/*
 * Parcels a MetricsRecord and stamps receivedTime whenever a message is set, so getRemainingTime
 * counts down from that moment.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MetricsRecord;
import unnamed.ProtoParcelableCreator;

public class IGiftInfo extends ProtoParcelable<MetricsRecord> {

    public static final Creator<IGiftInfo> CREATOR =
            new ProtoParcelableCreator<IGiftInfo>(IGiftInfo.class);

    /**
     * Set in setMessage, including during Parcel construction, so an unparceled copy starts its
     * countdown again from its own arrival.
     */
    public long receivedTime;

    public IGiftInfo(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] array) throws InvalidProtocolBufferMicroException {
        return new MetricsRecord().mergeFrom(array);
    }

    @Override
    public final void setMessage(MessageMicro message) {
        MetricsRecord record = (MetricsRecord) message;
        this.receivedTime = System.currentTimeMillis();
        super.setMessage(record);
    }

    public final long getRemainingTime() {
        // message.timestamp is added to receivedTime as a duration. For example, receivedTime
        // 1000, timestamp 500 and now 1200 give 300, and the result goes negative once that point
        // passes.
        return (receivedTime + message.timestamp) - System.currentTimeMillis();
    }

    public IGiftInfo(Parcel p) throws InvalidProtocolBufferMicroException {
        super(p);
    }
}
