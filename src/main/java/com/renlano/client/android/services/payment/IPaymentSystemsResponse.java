/*
 * Holds a PaymentSystemsResponse message as an Android Parcelable, created from a message or
 * reconstructed from a Parcel.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PaymentSystemsResponse;
import unnamed.ProtoParcelableCreator;

public class IPaymentSystemsResponse extends ProtoParcelable<PaymentSystemsResponse> {

	/**
	 * Static CREATOR field that Android's unparcelling looks up by name.
	 */
	public static final Parcelable.Creator<IPaymentSystemsResponse> CREATOR = new ProtoParcelableCreator<IPaymentSystemsResponse>(IPaymentSystemsResponse.class);

	public IPaymentSystemsResponse(MessageMicro message) {
		super(message);
	}

	public IPaymentSystemsResponse(Parcel in) throws InvalidProtocolBufferMicroException {
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
	    // Builds a new PaymentSystemsResponse from the raw bytes; parse errors surface as
	    // InvalidProtocolBufferMicroException.
	    return (PaymentSystemsResponse) new PaymentSystemsResponse().mergeFrom(src);
	}
}
