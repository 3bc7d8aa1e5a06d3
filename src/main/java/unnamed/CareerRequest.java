/*
 * Serializes and parses the career service's envelope with protobuf micro, where every field is a
 * length-delimited nested message that counts only while its has-flag is true. getSerializedSize
 * sums the tagged sizes of the present fields and stores the total in cachedSize, which
 * getCachedSize reuses. writeTo then emits that same set of fields in ascending field order.
 * mergeFrom reads tags until the input ends, builds a fresh nested message for each known tag, and
 * sets both the field and its flag. Setting a field therefore means setting its flag too, and the
 * size has to be computed again after any change and before writing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Envelope of the career service, both ways: each request, answer or event sits in a field of its
 * own (fields 1 to 23), and only the has-flags decide what is sized and written. The answers are
 * routed to waiting requests by their class, so each answer field has the class its request waits
 * for.
 */
public final class CareerRequest extends MessageMicro {
    /** Field 1, request: the career tournaments of a game. */
    public boolean hasTournamentsRequest;
    /**
     * Every message field here is read by the size and write code only through its flag, so a flag
     * set to true while the field is null fails there.
     */
    public CertificateMessage tournamentsRequest;
    /** Field 2, answer: the career tournaments. */
    public boolean hasTournamentsResponse;
    public TournamentListResponse tournamentsResponse;
    /** Field 3, answer: a user's career. */
    public boolean hasUserCareerResponse;
    public UserCareerInfo userCareerResponse;
    /** Field 4, event: the user's career changed. */
    public boolean hasCareerUpdateEvent;
    public FiveIntMessage careerUpdateEvent;
    /** Field 5, event: a tournament's state changed. */
    public boolean hasTournamentUpdateEvent;
    public TournamentUpdateEvent tournamentUpdateEvent;
    /** Field 6, answer: one tournament's data (to flags). */
    public boolean hasTournamentInfoResponse;
    public CareerResponse tournamentInfoResponse;
    /** Field 7, answer: the season top of a tournament (to seasonTop). */
    public boolean hasTournamentJoinResponse;
    public SeasonTopResponseData tournamentJoinResponse;
    /** Field 8, answer: the season award pickup (to awardPickup). */
    public boolean hasTournamentResultResponse;
    public AccountMessage tournamentResultResponse;
    /** Field 9, event: a tournament was unlocked for the user. */
    public boolean hasTournamentUnlockedEvent;
    public TournamentUnlockedEvent tournamentUnlockedEvent;
    /** Field 10, answer: the user's league (to userLeague). */
    public boolean hasUserLeagueResponse;
    public CompositeMessage userLeagueResponse;
    /** Field 11, answer: the league types (to leagueTypes). */
    public boolean hasLeagueInfoResponse;
    public LeagueTypesData leagueInfoResponse;
    /** Field 12, answer: a tournament's user top (to userTop). */
    public boolean hasLeagueTopResponse;
    public UserTopResponseData leagueTopResponse;
    /** Field 13, answer: the level bonuses table (to levelBonuses). */
    public boolean hasLeagueListResponse;
    public LevelBonusesResponseData leagueListResponse;
    /** Field 14, answer: the league award pickup (to leagueAward). */
    public boolean hasLeagueRewardResponse;
    public EnvelopeMessage leagueRewardResponse;
    /** Field 15, event: the user's league changed. */
    public boolean hasLeagueChangedEvent;
    public CachedMessage leagueChangedEvent;
    /** Field 16, request: a tournament's user top. */
    public boolean hasUserTop;
    public UserTopParams userTop;
    /** Field 17, request: a tournament's season top. */
    public boolean hasSeasonTop;
    public SeasonTopParams seasonTop;
    /** Field 18, request: the user's league. */
    public boolean hasUserLeague;
    public UserLeagueParams userLeague;
    /** Field 19, request: the league types. */
    public boolean hasLeagueTypes;
    public Int32Message leagueTypes;
    /** Field 20, request: the level bonuses table. */
    public boolean hasLevelBonuses;
    public CachedMessage levelBonuses;
    /** Field 21, request: pick up the league award. */
    public boolean hasLeagueAward;
    public Int32Message leagueAward;
    /** Field 22, request: pick up a tournament's season award. */
    public boolean hasAwardPickup;
    public AwardPickupParams awardPickup;
    /** Field 23, request: one tournament's data. */
    public boolean includeSeasons;
    public FlagMessage2 flags;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    /**
     * Returns the size stored by the last getSerializedSize. Fields changed afterwards are not
     * reflected until getSerializedSize runs again, so a stale value can survive.
     */
    @Override
    public final int getCachedSize() {
        // Any computed size is 0 or more, so after the first computation this branch is skipped.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Each present field costs its tag varint, the varint of the nested length and the nested
     * bytes. For example, a field-1 message of 5 bytes adds 1 + 1 + 5 = 7. With no flag set, the
     * envelope sizes to 0.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Sizes are only summed, so order does not matter here. The set of fields must still match
        // writeTo exactly, or the length prefix written for this envelope will not match its
        // bytes.
        if (hasTournamentsRequest) {
            // computeMessageSize asks the nested message for its serialized size, which also
            // refreshes that message's own cachedSize for the later write.
            size += CodedOutputStreamMicro.computeMessageSize(1, tournamentsRequest);
        }
        if (hasTournamentsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(2, tournamentsResponse);
        }
        if (hasUserCareerResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(3, userCareerResponse);
        }
        if (hasCareerUpdateEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(4, careerUpdateEvent);
        }
        if (hasTournamentUpdateEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(5, tournamentUpdateEvent);
        }
        if (hasTournamentInfoResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(6, tournamentInfoResponse);
        }
        if (hasTournamentJoinResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(7, tournamentJoinResponse);
        }
        if (hasTournamentResultResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(8, tournamentResultResponse);
        }
        if (hasTournamentUnlockedEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(9, tournamentUnlockedEvent);
        }
        if (hasUserLeagueResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(10, userLeagueResponse);
        }
        if (hasLeagueInfoResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(11, leagueInfoResponse);
        }
        if (hasLeagueTopResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(12, leagueTopResponse);
        }
        if (hasLeagueListResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(13, leagueListResponse);
        }
        if (hasLeagueRewardResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(14, leagueRewardResponse);
        }
        if (hasLeagueChangedEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(15, leagueChangedEvent);
        }
        // From field 16 on, the tag takes two varint bytes: 16 << 3 | 2 is 130, which is above
        // 127.
        if (hasUserTop) {
            size += CodedOutputStreamMicro.computeMessageSize(16, userTop);
        }
        if (hasSeasonTop) {
            size += CodedOutputStreamMicro.computeMessageSize(17, seasonTop);
        }
        if (hasUserLeague) {
            size += CodedOutputStreamMicro.computeMessageSize(18, userLeague);
        }
        if (hasLeagueTypes) {
            size += CodedOutputStreamMicro.computeMessageSize(19, leagueTypes);
        }
        if (hasLevelBonuses) {
            size += CodedOutputStreamMicro.computeMessageSize(20, levelBonuses);
        }
        if (hasLeagueAward) {
            size += CodedOutputStreamMicro.computeMessageSize(21, leagueAward);
        }
        if (hasAwardPickup) {
            size += CodedOutputStreamMicro.computeMessageSize(22, awardPickup);
        }
        // Field 23 is guarded by includeSeasons, which serves as the has-flag of flags despite its
        // name.
        if (includeSeasons) {
            size += CodedOutputStreamMicro.computeMessageSize(23, flags);
        }
        // Stored so that an enclosing writer can take this envelope's length prefix from
        // getCachedSize without sizing it again.
        cachedSize = size;
        return size;
    }

    /**
     * Each known tag is the field number shifted left by 3 with wire type 2; for example, field 3
     * gives 3 << 3 | 2 = 26. A field seen twice keeps only its last value, because each occurrence
     * builds a new message and replaces the old one instead of merging into it.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, or at the end of the length limit
                // when this envelope is itself read as a nested message.
                case 0:
                    return this;
                case 10: {
                    CertificateMessage value = new CertificateMessage(18);
                    // readMessage reads a length prefix and parses exactly that many bytes into
                    // value. A malformed nested message therefore throws before any field or flag
                    // of the envelope changes.
                    input.readMessage(value);
                    // The flag is set only after a successful read, so a failed read leaves the
                    // earlier value and flag in place.
                    hasTournamentsRequest = true;
                    tournamentsRequest = value;
                    break;
                }
                case 18: {
                    // Each case builds the class listed for its field, so an answer arrives as
                    // exactly the class its waiting request expects.
                    TournamentListResponse value = new TournamentListResponse();
                    input.readMessage(value);
                    hasTournamentsResponse = true;
                    tournamentsResponse = value;
                    break;
                }
                case 26: {
                    UserCareerInfo value = new UserCareerInfo();
                    input.readMessage(value);
                    hasUserCareerResponse = true;
                    userCareerResponse = value;
                    break;
                }
                case 34: {
                    FiveIntMessage value = new FiveIntMessage();
                    input.readMessage(value);
                    hasCareerUpdateEvent = true;
                    careerUpdateEvent = value;
                    break;
                }
                case 42: {
                    TournamentUpdateEvent value = new TournamentUpdateEvent();
                    input.readMessage(value);
                    hasTournamentUpdateEvent = true;
                    tournamentUpdateEvent = value;
                    break;
                }
                case 50: {
                    CareerResponse value = new CareerResponse();
                    input.readMessage(value);
                    hasTournamentInfoResponse = true;
                    tournamentInfoResponse = value;
                    break;
                }
                case 58: {
                    SeasonTopResponseData value = new SeasonTopResponseData();
                    input.readMessage(value);
                    hasTournamentJoinResponse = true;
                    tournamentJoinResponse = value;
                    break;
                }
                case 66: {
                    AccountMessage value = new AccountMessage();
                    input.readMessage(value);
                    hasTournamentResultResponse = true;
                    tournamentResultResponse = value;
                    break;
                }
                case 74: {
                    TournamentUnlockedEvent value = new TournamentUnlockedEvent();
                    input.readMessage(value);
                    hasTournamentUnlockedEvent = true;
                    tournamentUnlockedEvent = value;
                    break;
                }
                case 82: {
                    CompositeMessage value = new CompositeMessage();
                    input.readMessage(value);
                    hasUserLeagueResponse = true;
                    userLeagueResponse = value;
                    break;
                }
                case 90: {
                    LeagueTypesData value = new LeagueTypesData();
                    input.readMessage(value);
                    hasLeagueInfoResponse = true;
                    leagueInfoResponse = value;
                    break;
                }
                case 98: {
                    UserTopResponseData value = new UserTopResponseData();
                    input.readMessage(value);
                    hasLeagueTopResponse = true;
                    leagueTopResponse = value;
                    break;
                }
                case 106: {
                    LevelBonusesResponseData value = new LevelBonusesResponseData();
                    input.readMessage(value);
                    hasLeagueListResponse = true;
                    leagueListResponse = value;
                    break;
                }
                case 114: {
                    EnvelopeMessage value = new EnvelopeMessage();
                    input.readMessage(value);
                    hasLeagueRewardResponse = true;
                    leagueRewardResponse = value;
                    break;
                }
                case 122: {
                    // Fields 15 and 20 both carry a CachedMessage, so only the tag, not the class,
                    // separates a league change event from a level bonuses request.
                    CachedMessage value = new CachedMessage(25);
                    input.readMessage(value);
                    hasLeagueChangedEvent = true;
                    leagueChangedEvent = value;
                    break;
                }
                case 130: {
                    // Tags from 130 on are two-byte varints on the wire, but readTag returns the
                    // whole decoded value, so they match here like one-byte tags.
                    UserTopParams value = new UserTopParams(4);
                    input.readMessage(value);
                    hasUserTop = true;
                    userTop = value;
                    break;
                }
                case 138: {
                    SeasonTopParams value = new SeasonTopParams();
                    input.readMessage(value);
                    hasSeasonTop = true;
                    seasonTop = value;
                    break;
                }
                case 146: {
                    UserLeagueParams value = new UserLeagueParams();
                    input.readMessage(value);
                    hasUserLeague = true;
                    userLeague = value;
                    break;
                }
                case 154: {
                    // Fields 19 and 21 are both Int32Message; only the tag decides whether the
                    // value lands in leagueTypes or leagueAward.
                    Int32Message value = new Int32Message(19);
                    input.readMessage(value);
                    hasLeagueTypes = true;
                    leagueTypes = value;
                    break;
                }
                case 162: {
                    CachedMessage value = new CachedMessage(24);
                    input.readMessage(value);
                    hasLevelBonuses = true;
                    levelBonuses = value;
                    break;
                }
                case 170: {
                    Int32Message value = new Int32Message(20);
                    input.readMessage(value);
                    hasLeagueAward = true;
                    leagueAward = value;
                    break;
                }
                case 178: {
                    AwardPickupParams value = new AwardPickupParams(4);
                    input.readMessage(value);
                    hasAwardPickup = true;
                    awardPickup = value;
                    break;
                }
                case 186: {
                    // Sets includeSeasons, the flag that getSerializedSize and writeTo check
                    // before touching flags.
                    FlagMessage2 value = new FlagMessage2(2);
                    input.readMessage(value);
                    includeSeasons = true;
                    flags = value;
                    break;
                }
                // Unknown tags are skipped and not kept, so writeTo never sends them again. A
                // false return, as for an end-group tag, stops parsing and returns what was read
                // so far.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes the present fields in ascending field number, the same set getSerializedSize counts.
     * Each writeMessage puts the tag, then the nested message's cached size as a length prefix,
     * then its bytes. For that reason getSerializedSize must run after the last change to any
     * nested message.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTournamentsRequest) {
            output.writeMessage(1, tournamentsRequest);
        }
        if (hasTournamentsResponse) {
            output.writeMessage(2, tournamentsResponse);
        }
        if (hasUserCareerResponse) {
            output.writeMessage(3, userCareerResponse);
        }
        if (hasCareerUpdateEvent) {
            output.writeMessage(4, careerUpdateEvent);
        }
        if (hasTournamentUpdateEvent) {
            output.writeMessage(5, tournamentUpdateEvent);
        }
        if (hasTournamentInfoResponse) {
            output.writeMessage(6, tournamentInfoResponse);
        }
        if (hasTournamentJoinResponse) {
            output.writeMessage(7, tournamentJoinResponse);
        }
        if (hasTournamentResultResponse) {
            output.writeMessage(8, tournamentResultResponse);
        }
        if (hasTournamentUnlockedEvent) {
            output.writeMessage(9, tournamentUnlockedEvent);
        }
        if (hasUserLeagueResponse) {
            output.writeMessage(10, userLeagueResponse);
        }
        if (hasLeagueInfoResponse) {
            output.writeMessage(11, leagueInfoResponse);
        }
        if (hasLeagueTopResponse) {
            output.writeMessage(12, leagueTopResponse);
        }
        if (hasLeagueListResponse) {
            output.writeMessage(13, leagueListResponse);
        }
        if (hasLeagueRewardResponse) {
            output.writeMessage(14, leagueRewardResponse);
        }
        if (hasLeagueChangedEvent) {
            output.writeMessage(15, leagueChangedEvent);
        }
        // Requests from field 16 on are written after all answers and events, following the
        // numeric field order.
        if (hasUserTop) {
            output.writeMessage(16, userTop);
        }
        if (hasSeasonTop) {
            output.writeMessage(17, seasonTop);
        }
        if (hasUserLeague) {
            output.writeMessage(18, userLeague);
        }
        if (hasLeagueTypes) {
            output.writeMessage(19, leagueTypes);
        }
        if (hasLevelBonuses) {
            output.writeMessage(20, levelBonuses);
        }
        if (hasLeagueAward) {
            output.writeMessage(21, leagueAward);
        }
        if (hasAwardPickup) {
            output.writeMessage(22, awardPickup);
        }
        // Nothing marks the end of the envelope; its extent comes from the enclosing length prefix
        // or from the end of the stream.
        if (includeSeasons) {
            output.writeMessage(23, flags);
        }
    }
}
