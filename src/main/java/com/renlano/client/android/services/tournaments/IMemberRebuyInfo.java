/*
 * Carries a MemberRebuyData message through Android parcels. It can be made from a message in hand
 * or from a parcel, where the base class hands the stored bytes to parseMessage.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MemberRebuyData;
import unnamed.ProtoParcelableCreator;

public class IMemberRebuyInfo extends ProtoParcelable<MemberRebuyData>
{
	public static final Parcelable.Creator<IMemberRebuyInfo> CREATOR = new ProtoParcelableCreator<IMemberRebuyInfo>(
			IMemberRebuyInfo.class);

	public IMemberRebuyInfo(MessageMicro message)
	{
		super(message);
	}

	public IMemberRebuyInfo(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		// Parsing into a new instance keeps each call independent; invalid bytes throw
		// InvalidProtocolBufferMicroException.
		return new MemberRebuyData().mergeFrom(data);
	}
}
