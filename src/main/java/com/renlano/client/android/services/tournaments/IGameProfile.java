/*
 * Carries a TournamentInfoMessage through Android parcels. The parcel constructor passes the
 * parcel to the ProtoParcelable base, and parseMessage turns the stored bytes back into a message.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.TournamentInfoMessage;

public class IGameProfile extends ProtoParcelable<TournamentInfoMessage>
{
	public static final Parcelable.Creator<IGameProfile> CREATOR = new ProtoParcelableCreator<IGameProfile>(
			IGameProfile.class);

	public IGameProfile(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		// A fresh message receives the bytes; malformed data throws
		// InvalidProtocolBufferMicroException.
		return new TournamentInfoMessage().mergeFrom(data);
	}
}
