/*
 * Holds a TournamentData message for parceling. Built from either a message or a parcel, it moves
 * the message's four repeated fields into lookup collections and leaves empty lists in the
 * message. writeToParcel copies those collections back only while the base class serializes, then
 * empties the lists again, so the collections stay the one place where members, tables, prize
 * places and extras live. getTimeLeft counts a server-given delay down against the device's
 * elapsed-time clock, starting from when the data was unpacked.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ConfigInfo;
import unnamed.EventEntry;
import unnamed.GameParameter;
import unnamed.ProtoParcelableCreator;
import unnamed.RoundResultMessage;
import unnamed.TournamentData;

public class ITournamentInfo extends ProtoParcelable<TournamentData>
{
	public static final Parcelable.Creator<ITournamentInfo> CREATOR = new ProtoParcelableCreator<ITournamentInfo>(
			ITournamentInfo.class);

	/**
	 * Members keyed by id cast to int. When the message is null, tables, prizePlaces and
	 * extraInfos stay null while members is an empty map.
	 */
	public HashMap<Integer, RoundResultMessage> members;
	public HashMap<Integer, ConfigInfo> tables;
	public ArrayList<ITournamentPrizePlaceInfo> prizePlaces;
	public HashMap<String, GameParameter> extraInfos;
	/**
	 * Copies of the message's endMs and seekMs taken while unpacking; changing these fields does
	 * not change the message.
	 */
	public long stateVersion;
	public long revision;

	/**
	 * Elapsed time in milliseconds from {@link SystemClock#elapsedRealtime()}
	 * at the time this tournament info was unpacked.
	 */
	public long loadedAtMs;
	/**
	 * Elapsed time in milliseconds from
	 * {@link SystemClock#elapsedRealtime()}
	 * at the time this tournament info was unpacked. {@link #getTimeLeft()}
	 * counts the passed time from it.
	 */
	public long baseElapsedMs;

	public ITournamentInfo(TournamentData message)
	{
		super(message);
		unpackLists();
	}

	public ITournamentInfo(Parcel in) throws InvalidProtocolBufferMicroException
	{
		super(in);
		// Unpacking right after parsing also resets the timing base, so a copy read from a parcel
		// counts the full delayMs again from the moment it was read.
		unpackLists();
	}

	@Override
	public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException
	{
		return new TournamentData().mergeFrom(data);
	}

	public final long getTimeLeft()
	{
		// Without a delay in the message there is nothing to count down, so the result is 0.
		if (message.hasDelayMs) {
			// time left is in ms
			long serverTime = message.delayMs;
			// Example: delayMs 60000 with 15000 ms elapsed since unpacking gives 45000; after
			// 70000 ms the difference is -10000, which is clamped to 0.
			long clientTime = SystemClock.elapsedRealtime() - baseElapsedMs;
			long syncTime = serverTime - clientTime;
			// min keeps the result from exceeding the server value if the elapsed difference were
			// negative.
			long result = Math.min(serverTime, syncTime);
			if (result < 0) {
				result = 0;
			}
			return result;
		}
		return 0;
	}

	public final long getTournamentId()
	{
		return message.timestamp;
	}

	/**
	 * Moves the repeated fields of the message into the maps and lists of this
	 * object; the message keeps empty lists until it is written to a parcel.
	 */
	public final void unpackLists()
	{
		TournamentData message = this.message;
		// members is created before the null check, so it is never null after unpacking, unlike
		// the other three collections.
		members = new HashMap<Integer, RoundResultMessage>();
		if (message != null) {
			// Both timing bases restart here, so each unpack restarts the countdown in
			// getTimeLeft.
			loadedAtMs = SystemClock.elapsedRealtime();
			baseElapsedMs = SystemClock.elapsedRealtime();
			stateVersion = message.endMs;
			revision = message.seekMs;
			for (RoundResultMessage member : (List<RoundResultMessage>) message.segments) {
				// Ids are cast to int. Two members whose ids match after the cast share a key, and
				// the later one in the list replaces the earlier; tables by timestamp and extras
				// by name behave the same way.
				members.put((int) member.id, member);
			}

			tables = new HashMap<Integer, ConfigInfo>();
			for (ConfigInfo table : (List<ConfigInfo>) message.cues) {
				tables.put((int) table.timestamp, table);
			}

			prizePlaces = new ArrayList<ITournamentPrizePlaceInfo>();
			for (EventEntry prizePlace : (List<EventEntry>) message.tags) {
				// Prize places keep list order and duplicates, each wrapped in an
				// ITournamentPrizePlaceInfo.
				prizePlaces.add(new ITournamentPrizePlaceInfo(prizePlace));
			}

			extraInfos = new HashMap<String, GameParameter>();
			for (GameParameter extraInfo : (List<GameParameter>) message.extras) {
				extraInfos.put(extraInfo.name, extraInfo);
			}
			// Emptying the message lists leaves the collections as the only copy of these entries;
			// Collections.emptyList is immutable, which is why writeToParcel replaces it before
			// adding.
			message.segments = Collections.emptyList();
			message.cues = Collections.emptyList();
			message.tags = Collections.emptyList();
			message.extras = Collections.emptyList();
		}
	}

	@Override
	public final void writeToParcel(Parcel out, int flags)
	{
		if (members != null && !members.isEmpty()) {
			for (RoundResultMessage member : members.values()) {
				// On the first entry the list is still the immutable empty one, so it is swapped
				// for an ArrayList; later iterations find it non-empty and keep adding. Entries
				// come out in HashMap iteration order, not the message's original order.
				if (message.segments.isEmpty()) {
					message.segments = new ArrayList<RoundResultMessage>();
				}
				message.segments.add(member);
			}
		}

		if (tables != null && !tables.isEmpty()) {
			for (ConfigInfo table : tables.values()) {
				if (message.cues.isEmpty()) {
					message.cues = new ArrayList<ConfigInfo>();
				}
				message.cues.add(table);
			}
		}

		if (prizePlaces != null && !prizePlaces.isEmpty()) {
			for (ITournamentPrizePlaceInfo prizePlace : prizePlaces) {
				if (message.tags.isEmpty()) {
					message.tags = new ArrayList<EventEntry>();
				}
				message.tags.add(prizePlace.message);
			}
		}

		if (extraInfos != null && !extraInfos.isEmpty()) {
			for (GameParameter extraInfo : extraInfos.values()) {
				if (message.extras.isEmpty()) {
					message.extras = new ArrayList<GameParameter>();
				}
				message.extras.add(extraInfo);
			}
		}
		// The base class serializes the message now that it holds the entries again.
		super.writeToParcel(out, flags);
		// Resetting afterwards restores the unpacked state, so a second writeToParcel does not add
		// every entry twice.
		message.segments = Collections.emptyList();
		message.cues = Collections.emptyList();
		message.tags = Collections.emptyList();
		message.extras = Collections.emptyList();
	}
}
