/*
 * Carries a ConfigInfo message, the same type ITournamentInfo keeps in its tables map, through
 * Android parcels. It can be made from a message in hand or from a parcel.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ConfigInfo;
import unnamed.ProtoParcelableCreator;

public class ITournamentTableInfo extends ProtoParcelable<ConfigInfo>
{
	public static final Parcelable.Creator<ITournamentTableInfo> CREATOR = new ProtoParcelableCreator<ITournamentTableInfo>(
			ITournamentTableInfo.class);

	public ITournamentTableInfo(MessageMicro message)
	{
		super(message);
	}

	public ITournamentTableInfo(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		// Parsing into a new ConfigInfo keeps each call independent; invalid bytes throw
		// InvalidProtocolBufferMicroException.
		return new ConfigInfo().mergeFrom(data);
	}
}
