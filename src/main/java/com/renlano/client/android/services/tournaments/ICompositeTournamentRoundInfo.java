/*
 * Wraps a CompositeTournamentRoundMessage for parceling and gives it value identity keyed on its
 * rank field. It can be built from a message already in hand or read back from a parcel, and
 * getRound shows the same message as a TournamentRoundInfo.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.TournamentRoundInfo;
import unnamed.CompositeTournamentRoundMessage;

/**
 * Parcelable wrapper around CompositeTournamentRoundMessage whose identity is decided by the rating field alone.
 */
public class ICompositeTournamentRoundInfo extends ProtoParcelable<CompositeTournamentRoundMessage>
{
	public static final Parcelable.Creator<ICompositeTournamentRoundInfo> CREATOR = new ProtoParcelableCreator<ICompositeTournamentRoundInfo>(
			ICompositeTournamentRoundInfo.class);

	public ICompositeTournamentRoundInfo(MessageMicro message)
	{
		super(message);
	}

	public ICompositeTournamentRoundInfo(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
	}

	/**
	 * Only rank is compared, so two wrappers whose messages both have rank 3 are equal even if
	 * every other field differs.
	 */
	@Override
	public final boolean equals(Object o)
	{
		return o instanceof ICompositeTournamentRoundInfo
				&& this.message.rank == ((ICompositeTournamentRoundInfo)o).message.rank;
	}

	@Override
	public final int hashCode()
	{
		// Returning rank keeps hashCode consistent with equals, so these wrappers work as HashMap
		// or HashSet keys.
		return message.rank;
	}

	/**
	 * The round as its pages read it.
	 */
	public final TournamentRoundInfo getRound()
	{
		// A new TournamentRoundInfo is built on every call over the same message.
		return new TournamentRoundInfo(message);
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		return new CompositeTournamentRoundMessage().mergeFrom(data);
	}
}
