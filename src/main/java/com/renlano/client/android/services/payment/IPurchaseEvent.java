/*
 * Parcelable carrier for a PaymentInfo message, so it can be written into Android Parcels and
 * recreated from them.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentInfo;
import unnamed.ProtoParcelableCreator;

public class IPurchaseEvent extends ProtoParcelable<PaymentInfo> {

    /**
     * Public static CREATOR, as the Parcelable contract demands.
     */
    public static final Parcelable.Creator<IPurchaseEvent> CREATOR = new ProtoParcelableCreator<IPurchaseEvent>(IPurchaseEvent.class);

    public IPurchaseEvent(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IPurchaseEvent(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Reads src into a new PaymentInfo; malformed input throws
        // InvalidProtocolBufferMicroException.
        return new PaymentInfo().mergeFrom(src);
    }
}
