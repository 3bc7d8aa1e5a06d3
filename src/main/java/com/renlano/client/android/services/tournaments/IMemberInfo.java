/*
 * Carries a RoundResultMessage through Android parcels, built either from an existing message or
 * from a parcel through CREATOR. The same message type fills the members map of ITournamentInfo,
 * keyed by each message's id.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.RoundResultMessage;

public class IMemberInfo extends ProtoParcelable<RoundResultMessage>
{
	public static final Parcelable.Creator<IMemberInfo> CREATOR = new ProtoParcelableCreator<IMemberInfo>(
			IMemberInfo.class);

	public IMemberInfo(MessageMicro message)
	{
		super(message);
	}

	public IMemberInfo(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		// A fresh RoundResultMessage receives the bytes, so no earlier parse leaks fields into
		// this one.
		return new RoundResultMessage().mergeFrom(data);
	}
}
