/*
 * Holds one tournament event notification as a protobuf micro message and converts it to and from
 * the wire format. Each optional field pairs a value with a has-flag, and only flagged fields are
 * counted by getSerializedSize, emitted by writeTo and set by mergeFrom. The two repeated fields
 * are lists that are sized and written element by element whenever they are non-empty.
 * getSerializedSize and writeTo walk fields 1 to 27 in the same order, so a size computed before
 * writing matches the bytes later written. mergeFrom decodes tags until the input ends,
 * overwriting single fields, appending to lists and dropping enum numbers it does not recognise.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * All state lives in public fields, so callers must set a value and its has-flag together: a value
 * whose flag is false is neither sized nor written, however it was assigned.
 */
public final class TournamentNotification extends MessageMicro {
    /**
     * Presence flags for the fields declared below. mergeFrom sets each one when its tag is read,
     * and nothing in this class ever clears one, so a flag stays true across later merges.
     */
    public boolean hasAmount;
    public boolean hasDuration;
    public boolean hasAmountTimestamp;
    public boolean hasEventType;
    public boolean hasPlayerId;
    public boolean hasRoundNumber;
    public boolean hasSeatCount;
    public boolean hasStatus;
    public boolean hasTimestamp;
    public boolean hasUrl;
    public boolean hasVisible;
    /**
     * Minus one marks the size as not yet computed. Each getSerializedSize call overwrites it, and
     * a field changed afterwards leaves the stale total in place until the next call.
     */
    public int cachedSize = -1;
    /**
     * Int64 values, each encoded as a varint after its tag byte or bytes. For example, 300 needs
     * two payload bytes plus one tag byte, while any negative value always takes ten payload
     * bytes.
     */
    public long amount;
    public long amountTimestamp;
    public long duration;
    public long playerId;
    public long revision;
    public long startTime;
    public long timestamp;

    /**
     * Nested message for field 23. mergeFrom replaces it with a freshly parsed object on each
     * occurrence rather than merging into the object already here.
     */
    public MemberRebuyData summary;
    public String url;
    public boolean hasCategory;
    public boolean hasConfig;
    public boolean hasDetails;
    public boolean hasLabel;
    public boolean hasLayout;
    public boolean hasPosition;
    public boolean hasResultType;
    public boolean hasRevision;
    public boolean hasSchedule;
    public boolean hasStartTime;
    public boolean hasSummary;
    public boolean hasTableNumber;
    public boolean hasTitle;
    public boolean hasVersion;
    /**
     * isVisible is the value of field 10 and hasVisible is its presence flag, so a false value is
     * still written whenever hasVisible is true.
     */
    public boolean isVisible;

    /**
     * Int32 fields 24, 5, 19, 6 and 27. computeInt32Size sign-extends negative values, so -1 costs
     * ten payload bytes instead of one.
     */
    public int position;
    public int roundNumber;
    public int seatCount;
    public int tableNumber;
    public int version;

    /**
     * Enum fields are sized and written through their number member, so each one needs a non-null
     * value whenever its has-flag is true.
     */
    public TournamentConfig config;
    public RegistrationStatus category;
    public RegistrationState resultType;
    public CompositeTournamentRoundMessage layout;
    public TournamentData details;
    public TournamentStatus status;
    public TournamentEventType eventType;

    public String label;
    public String title;

    /**
     * Nested message for field 15, handled like the other single message fields: flagged, replaced
     * on each read, and written with a length prefix.
     */
    public RoundResultMessage schedule;

    /**
     * Repeated field 11 starts as the shared immutable empty list. mergeFrom swaps in an ArrayList
     * before the first add, because adding to the empty list would throw.
     */
    public List<EventEntry> entries = Collections.emptyList();

    /**
     * Repeated field 22, which starts empty and grows the same way as entries.
     */
    public List<GameParameter> players = Collections.emptyList();

    /**
     * Returns the total from the last getSerializedSize call, running it first only while
     * cachedSize is still negative. Once a size is cached, later field changes are not reflected
     * here.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0)
            getSerializedSize();
        return this.cachedSize;
    }

    /**
     * Sums tag plus payload bytes for every flagged field and every list element, in field order,
     * then caches the total. Field numbers up to 15 take one tag byte and numbers from 16 take
     * two, so label (16) costs one byte more than title (8) for the same string. A message with no
     * flags set and empty lists yields 0.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasEventType)
            size = CodedOutputStreamMicro.computeEnumSize(1, this.eventType.number) + 0;
        if (this.hasTimestamp)
            size += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
        if (this.hasStatus)
            size += CodedOutputStreamMicro.computeEnumSize(3, this.status.number);
        if (this.hasCategory)
            size += CodedOutputStreamMicro.computeEnumSize(4, this.category.number);
        if (this.hasRoundNumber)
            size += CodedOutputStreamMicro.computeInt32Size(5, this.roundNumber);
        if (this.hasTableNumber)
            size += CodedOutputStreamMicro.computeInt32Size(6, this.tableNumber);
        if (this.hasPlayerId)
            size += CodedOutputStreamMicro.computeInt64Size(7, this.playerId);
        if (this.hasTitle)
            size += CodedOutputStreamMicro.computeStringSize(8, this.title);
        if (this.hasAmount)
            size += CodedOutputStreamMicro.computeInt64Size(9, this.amount);
        if (this.hasVisible)
            size += CodedOutputStreamMicro.computeBoolSize(10, this.isVisible);

        // Each entry adds its own tag, a length prefix and its body. computeMessageSize asks the
        // entry for its serialized size, which also refreshes that entry's cached size. An empty
        // list adds nothing.
        Iterator<EventEntry> entryIterator = this.entries.iterator();
        while (entryIterator.hasNext())
            size += CodedOutputStreamMicro.computeMessageSize(11, entryIterator.next());
        if (this.hasStartTime)
            size += CodedOutputStreamMicro.computeInt64Size(12, this.startTime);
        if (this.hasConfig)
            size += CodedOutputStreamMicro.computeMessageSize(13, this.config);
        if (this.hasAmountTimestamp)
            size += CodedOutputStreamMicro.computeInt64Size(14, this.amountTimestamp);
        if (this.hasSchedule)
            size += CodedOutputStreamMicro.computeMessageSize(15, this.schedule);
        if (this.hasLabel)
            size += CodedOutputStreamMicro.computeStringSize(16, this.label);
        if (this.hasResultType)
            size += CodedOutputStreamMicro.computeEnumSize(17, this.resultType.number);
        if (this.hasDuration)
            size += CodedOutputStreamMicro.computeInt64Size(18, this.duration);
        if (this.hasSeatCount)
            size += CodedOutputStreamMicro.computeInt32Size(19, this.seatCount);
        if (this.hasDetails)
            size += CodedOutputStreamMicro.computeMessageSize(20, this.details);
        if (this.hasRevision)
            size += CodedOutputStreamMicro.computeInt64Size(21, this.revision);

        // Players are counted the same way as entries, each under field 22 with a two-byte tag.
        Iterator<GameParameter> playerIterator = this.players.iterator();
        while (playerIterator.hasNext())
            size += CodedOutputStreamMicro.computeMessageSize(22, playerIterator.next());
        if (this.hasSummary)
            size += CodedOutputStreamMicro.computeMessageSize(23, this.summary);
        if (this.hasPosition)
            size += CodedOutputStreamMicro.computeInt32Size(24, this.position);
        if (this.hasLayout)
            size += CodedOutputStreamMicro.computeMessageSize(25, this.layout);
        if (this.hasUrl)
            size += CodedOutputStreamMicro.computeStringSize(26, this.url);
        if (this.hasVersion)
            size += CodedOutputStreamMicro.computeInt32Size(27, this.version);

        // Stored so getCachedSize, and any enclosing message that writes this one, can reuse the
        // total without walking the fields again.
        this.cachedSize = size;
        return size;
    }

    /**
     * Reads tag after tag and dispatches on the whole tag, which packs the field number and wire
     * type as number*8+type. For example, 8 is field 1 as a varint, 66 is field 8 length-delimited
     * (8*8+2), and 216 is field 27 as a varint (27*8). Scalars and nested messages overwrite
     * earlier values, so the last occurrence wins, while repeated fields append. The same instance
     * is returned.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends a normal parse.
                case 0:
                    return this;
                // Field 1 is mapped number by number. Numbers not listed, such as 26 to 29, 35 to
                // 39, 41 to 49 or 57 to 99, fall through to null.
                case 8:
                    TournamentEventType readEventType;
                    switch (input.readEnum()) {
                        case 1:
                            readEventType = TournamentEventType.TOURNAMENT_INACTIVE;
                            break;
                        case 2:
                            readEventType = TournamentEventType.TOURNAMENT_ACTIVE;
                            break;
                        case 3:
                            readEventType = TournamentEventType.TOURNAMENT_STATUS_CHANGED;
                            break;
                        case 4:
                            readEventType = TournamentEventType.TOURNAMENT_REGISTRATION_STATUS_CHANGED;
                            break;
                        case 5:
                            readEventType = TournamentEventType.TOURNAMENT_PRIZE_POOL_CHANGED;
                            break;
                        case 6:
                            readEventType = TournamentEventType.ADDON_PERIOD_STARTED;
                            break;
                        case 7:
                            readEventType = TournamentEventType.ADDON_PERIOD_ENDED;
                            break;
                        case 8:
                            readEventType = TournamentEventType.REBUY_PERIOD_STARTED;
                            break;
                        case 9:
                            readEventType = TournamentEventType.REBUY_PERIOD_ENDED;
                            break;
                        case 10:
                            readEventType = TournamentEventType.REBUY_REQUESTED;
                            break;
                        case 11:
                            readEventType = TournamentEventType.TOURNAMENT_NOTIFICATION;
                            break;
                        case 12:
                            readEventType = TournamentEventType.TOURNAMENT_MEMBERS_AMOUNT_CHANGED;
                            break;
                        case 13:
                            readEventType = TournamentEventType.TOURNAMENT_MEMBER_STATUS_CHANGED;
                            break;
                        case 14:
                            readEventType = TournamentEventType.TOURNAMENT_MEMBER_TABLE_CHANGED;
                            break;
                        case 15:
                            readEventType = TournamentEventType.TOURNAMENT_MEMBER_INVITED;
                            break;
                        case 16:
                            readEventType = TournamentEventType.TOURNAMENT_MEMBER_ACCEPT_INVITATION;
                            break;
                        case 17:
                            readEventType = TournamentEventType.TOURNAMENT_MEMBER_DECLINE_INVITATION;
                            break;
                        case 18:
                            readEventType = TournamentEventType.TOURNAMENT_BREAK_STARTED;
                            break;
                        case 19:
                            readEventType = TournamentEventType.TOURNAMENT_BREAK_FINISHED;
                            break;
                        case 20:
                            readEventType = TournamentEventType.TOURNAMENT_TABLE_CREATED;
                            break;
                        case 21:
                            readEventType = TournamentEventType.TOURNAMENT_TABLE_DESTROYED;
                            break;
                        case 22:
                            readEventType = TournamentEventType.TOURNAMENT_MATCH_STARTED;
                            break;
                        case 23:
                            readEventType = TournamentEventType.TOURNAMENT_MATCH_FINISHED;
                            break;
                        case 24:
                            readEventType = TournamentEventType.TOURNAMENT_TABLE_CHANGED;
                            break;
                        case 25:
                            readEventType = TournamentEventType.TOURNAMENT_TABLE_MEMBERS_CHANGED;
                            break;
                        case 30:
                            readEventType = TournamentEventType.MEMBER_SHOW;
                            break;
                        case 31:
                            readEventType = TournamentEventType.MEMBER_HIDE;
                            break;
                        case 32:
                            readEventType = TournamentEventType.MEMBER_PRIZE_ACCRUED;
                            break;
                        case 33:
                            readEventType = TournamentEventType.MEMBER_STACK_CHANGED;
                            break;
                        case 34:
                            readEventType = TournamentEventType.MEMBER_TABLE_CHANGED;
                            break;
                        case 40:
                            readEventType = TournamentEventType.PRIZE_TABLE_CHANGED;
                            break;
                        case 50:
                            readEventType = TournamentEventType.TOURNAMENT_BREAK_WAITING;
                            break;
                        case 51:
                            readEventType = TournamentEventType.REBUY_COMPLETED;
                            break;
                        case 52:
                            readEventType = TournamentEventType.ADDON_COMPLETED;
                            break;
                        case 53:
                            readEventType = TournamentEventType.TOURNAMENT_PROPERTIES_CHANGED;
                            break;
                        case 54:
                            readEventType = TournamentEventType.REBUY_ADDON_AVAILABILITY_CHANGED;
                            break;
                        case 55:
                            readEventType = TournamentEventType.TOURNAMENT_MEMBER_PRIZE_ACCRUED;
                            break;
                        case 56:
                            readEventType = TournamentEventType.REBUY_WAITING;
                            break;
                        case 100:
                            readEventType = TournamentEventType.COMPOSITE_TOURNAMENT_ROUND_PROGRESS_CHANGED;
                            break;
                        case 101:
                            readEventType = TournamentEventType.COMPOSITE_TOURNAMENT_REGISTER_SUCCESS;
                            break;
                        case 102:
                            readEventType = TournamentEventType.COMPOSITE_TOURNAMENT_REGISTER_FAILED;
                            break;
                        default:
                            readEventType = null;
                    }
                    // unknown enum values are skipped
                    if (readEventType == null)
                        continue;
                    // Only a recognised number reaches this point, so an unknown one leaves any
                    // earlier eventType and its flag exactly as they were.
                    this.hasEventType = true;
                    this.eventType = readEventType;
                    continue;
                // Every tag without a case goes to parseUnknownField. A false result stops the
                // loop and returns the message as read so far, with the fields already parsed
                // kept.
                default:
                    if (!this.parseUnknownField(input, tag))
                        return this;
                    continue;
                case 16:
                    this.timestamp = input.readInt64();
                    this.hasTimestamp = true;
                    continue;
                case 24:
                    // A null from fromNumber is treated as an unknown status number and is
                    // skipped, the same as for field 1.
                    TournamentStatus readStatus = TournamentStatus.fromNumber(input.readEnum());
                    if (readStatus == null)
                        continue;
                    this.hasStatus = true;
                    this.status = readStatus;
                    continue;
                case 32:
                    RegistrationStatus readCategory = RegistrationStatus.fromNumber(input.readEnum());
                    if (readCategory == null)
                        continue;
                    this.hasCategory = true;
                    this.category = readCategory;
                    continue;
                case 40:
                    this.roundNumber = input.readInt32();
                    this.hasRoundNumber = true;
                    continue;
                case 48:
                    this.tableNumber = input.readInt32();
                    this.hasTableNumber = true;
                    continue;
                case 56:
                    this.playerId = input.readInt64();
                    this.hasPlayerId = true;
                    continue;
                // Tag 66 is field 8 with wire type 2. readString consumes the length prefix and
                // then that many bytes.
                case 66:
                    this.title = input.readString();
                    this.hasTitle = true;
                    continue;
                case 72:
                    this.amount = input.readInt64();
                    this.hasAmount = true;
                    continue;
                case 80:
                    this.isVisible = input.readBool();
                    this.hasVisible = true;
                    continue;
                // Tag 90 is field 11, length-delimited. Each occurrence parses into a new
                // EventEntry and appends it, so the list keeps the order of the input.
                case 90:
                    EventEntry entry = new EventEntry();
                    input.readMessage(entry);
                    // Because this tests isEmpty rather than identity, the first add always lands
                    // in a fresh ArrayList, even if a caller had assigned an empty list of its
                    // own.
                    if (this.entries.isEmpty())
                        this.entries = new ArrayList<>();
                    this.entries.add(entry);
                    continue;
                case 96:
                    this.startTime = input.readInt64();
                    this.hasStartTime = true;
                    continue;
                case 106:
                    // Tag 106 is field 13. A new object is parsed and assigned, so a config set
                    // before merging is discarded rather than combined.
                    TournamentConfig readConfig = new TournamentConfig();
                    input.readMessage(readConfig);
                    this.hasConfig = true;
                    this.config = readConfig;
                    continue;
                case 112:
                    this.amountTimestamp = input.readInt64();
                    this.hasAmountTimestamp = true;
                    continue;
                case 122:
                    RoundResultMessage readSchedule = new RoundResultMessage();
                    input.readMessage(readSchedule);
                    this.hasSchedule = true;
                    this.schedule = readSchedule;
                    continue;
                // From field 16 onward the tag needs two varint bytes. readTag returns the decoded
                // value, so 130 is field 16 length-delimited (16*8+2).
                case 130:
                    this.label = input.readString();
                    this.hasLabel = true;
                    continue;
                case 136:
                    // Field 17 is read as an enum and kept only when RegistrationState.fromNumber
                    // returns a value.
                    RegistrationState readResultType = RegistrationState.fromNumber(input.readEnum());
                    if (readResultType == null)
                        continue;
                    this.hasResultType = true;
                    this.resultType = readResultType;
                    continue;
                case 144:
                    this.duration = input.readInt64();
                    this.hasDuration = true;
                    continue;
                case 152:
                    this.seatCount = input.readInt32();
                    this.hasSeatCount = true;
                    continue;
                case 162:
                    TournamentData readDetails = new TournamentData();
                    input.readMessage(readDetails);
                    this.hasDetails = true;
                    this.details = readDetails;
                    continue;
                case 168:
                    this.revision = input.readInt64();
                    this.hasRevision = true;
                    continue;
                // Tag 178 is field 22 (22*8+2). Player entries are read through
                // BuilderUtil.parseGameParameter rather than a local readMessage call, and are
                // then appended the same way as entries.
                case 178:
                    GameParameter player = BuilderUtil.parseGameParameter(input);
                    if (this.players.isEmpty())
                        this.players = new ArrayList<>();
                    this.players.add(player);
                    continue;
                case 186:
                    MemberRebuyData readSummary = new MemberRebuyData();
                    input.readMessage(readSummary);
                    this.hasSummary = true;
                    this.summary = readSummary;
                    continue;
                case 192:
                    this.position = input.readInt32();
                    this.hasPosition = true;
                    continue;
                // Tag 202 is field 25. As with the other message fields, each occurrence replaces
                // the layout with a newly parsed one.
                case 202:
                    CompositeTournamentRoundMessage readLayout = new CompositeTournamentRoundMessage();
                    input.readMessage(readLayout);
                    this.hasLayout = true;
                    this.layout = readLayout;
                    continue;
                case 210:
                    this.url = input.readString();
                    this.hasUrl = true;
                    continue;
                case 216:
                    this.version = input.readInt32();
                    this.hasVersion = true;
                    continue;
            }
        }
    }

    /**
     * Writes the flagged fields and list elements in the same order and under the same field
     * numbers that getSerializedSize counts. Nested messages are prefixed with their cached size,
     * so getSerializedSize should run on this message first to bring those cached sizes up to
     * date.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasEventType)
            output.writeEnum(1, this.eventType.number);
        if (this.hasTimestamp)
            output.writeInt64(2, this.timestamp);
        if (this.hasStatus)
            output.writeEnum(3, this.status.number);
        if (this.hasCategory)
            output.writeEnum(4, this.category.number);
        if (this.hasRoundNumber)
            output.writeInt32(5, this.roundNumber);
        if (this.hasTableNumber)
            output.writeInt32(6, this.tableNumber);
        if (this.hasPlayerId)
            output.writeInt64(7, this.playerId);
        if (this.hasTitle)
            output.writeString(8, this.title);
        if (this.hasAmount)
            output.writeInt64(9, this.amount);
        if (this.hasVisible)
            output.writeBool(10, this.isVisible);

        // Lists are guarded by no flag: every element is written under field 11, and an empty list
        // writes nothing.
        Iterator<EventEntry> entryIterator = this.entries.iterator();
        while (entryIterator.hasNext())
            output.writeMessage(11, entryIterator.next());
        if (this.hasStartTime)
            output.writeInt64(12, this.startTime);
        if (this.hasConfig)
            output.writeMessage(13, this.config);
        if (this.hasAmountTimestamp)
            output.writeInt64(14, this.amountTimestamp);
        if (this.hasSchedule)
            output.writeMessage(15, this.schedule);
        if (this.hasLabel)
            output.writeString(16, this.label);
        if (this.hasResultType)
            output.writeEnum(17, this.resultType.number);
        if (this.hasDuration)
            output.writeInt64(18, this.duration);
        if (this.hasSeatCount)
            output.writeInt32(19, this.seatCount);
        if (this.hasDetails)
            output.writeMessage(20, this.details);
        if (this.hasRevision)
            output.writeInt64(21, this.revision);

        // Each player is written under field 22, in list order, after revision and before summary.
        Iterator<GameParameter> playerIterator = this.players.iterator();
        while (playerIterator.hasNext())
            output.writeMessage(22, playerIterator.next());
        if (this.hasSummary)
            output.writeMessage(23, this.summary);
        if (this.hasPosition)
            output.writeInt32(24, this.position);
        if (this.hasLayout)
            output.writeMessage(25, this.layout);
        if (this.hasUrl)
            output.writeString(26, this.url);
        // This is the last field written. mergeFrom reads it back from tag 216 as an int32.
        if (this.hasVersion)
            output.writeInt32(27, this.version);
    }
}
