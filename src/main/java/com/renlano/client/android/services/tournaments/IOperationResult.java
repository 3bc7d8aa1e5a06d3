/*
 * Carries an ErrorResponse message through Android parcels. It can be made from a message in hand
 * or from a parcel, where the base class hands the stored bytes to parseMessage.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ErrorResponse;
import unnamed.ProtoParcelableCreator;

public class IOperationResult extends ProtoParcelable<ErrorResponse>
{
	public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator<IOperationResult>(
			IOperationResult.class);

	public IOperationResult(MessageMicro message)
	{
		super(message);
	}

	public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		// Parsing into a new instance keeps each call independent; invalid bytes throw
		// InvalidProtocolBufferMicroException.
		return new ErrorResponse().mergeFrom(data);
	}
}
