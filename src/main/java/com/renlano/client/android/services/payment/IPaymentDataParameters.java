/*
 * Lets a PaymentDataParameters message travel as an Android Parcelable, built from a message
 * object or restored from a Parcel.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentDataParameters;
import unnamed.ProtoParcelableCreator;

public class IPaymentDataParameters extends ProtoParcelable<PaymentDataParameters> {

    /**
     * Android reads this static CREATOR to recreate instances from parcelled data, so its name and
     * modifiers are fixed.
     */
    public static final Parcelable.Creator<IPaymentDataParameters> CREATOR = new ProtoParcelableCreator<IPaymentDataParameters>(IPaymentDataParameters.class);

    public IPaymentDataParameters(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IPaymentDataParameters(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Merges src into a new, empty PaymentDataParameters and returns it.
        return new PaymentDataParameters().mergeFrom(src);
    }
}
