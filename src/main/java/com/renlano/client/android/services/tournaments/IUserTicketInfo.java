/*
 * Carries a TimedRequest message through Android parcels. It can be made from a message in hand or
 * from a parcel, where the base class hands the stored bytes to parseMessage.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.TimedRequest;

public class IUserTicketInfo extends ProtoParcelable<TimedRequest>
{
	public static final Parcelable.Creator<IUserTicketInfo> CREATOR = new ProtoParcelableCreator<IUserTicketInfo>(
			IUserTicketInfo.class);

	public IUserTicketInfo(MessageMicro message)
	{
		super(message);
	}

	public IUserTicketInfo(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		// Parsing into a new instance keeps each call independent; invalid bytes throw
		// InvalidProtocolBufferMicroException.
		return new TimedRequest().mergeFrom(data);
	}
}
