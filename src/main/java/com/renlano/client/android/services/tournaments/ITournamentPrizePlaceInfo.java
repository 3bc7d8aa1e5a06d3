/*
 * Carries an EventEntry message through Android parcels. ITournamentInfo wraps each prize-place
 * entry of its message in one of these and, when writing a parcel, reads the wrapped message back
 * out.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.EventEntry;
import unnamed.ProtoParcelableCreator;

public class ITournamentPrizePlaceInfo extends ProtoParcelable<EventEntry>
{
	public static final Parcelable.Creator<ITournamentPrizePlaceInfo> CREATOR = new ProtoParcelableCreator<ITournamentPrizePlaceInfo>(
			ITournamentPrizePlaceInfo.class);

	public ITournamentPrizePlaceInfo(MessageMicro message)
	{
		super(message);
	}

	public ITournamentPrizePlaceInfo(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		// Parsing into a new EventEntry keeps each call independent; invalid bytes throw
		// InvalidProtocolBufferMicroException.
		return new EventEntry().mergeFrom(data);
	}
}
