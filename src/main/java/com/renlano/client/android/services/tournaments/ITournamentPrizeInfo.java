/*
 * Carries an Extras message through Android parcels. Only a parcel constructor is offered, and it
 * passes the parcel to the ProtoParcelable base, which rebuilds the message through parseMessage.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Extras;
import unnamed.ProtoParcelableCreator;

public class ITournamentPrizeInfo extends ProtoParcelable<Extras>
{
	public static final Parcelable.Creator<ITournamentPrizeInfo> CREATOR = new ProtoParcelableCreator<ITournamentPrizeInfo>(
			ITournamentPrizeInfo.class);

	public ITournamentPrizeInfo(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		// A fresh Extras receives the bytes; malformed data throws
		// InvalidProtocolBufferMicroException.
		return new Extras().mergeFrom(data);
	}
}
