/*
 * Encodes and decodes a protobuf-micro message: mergeFrom fills fields and their has-flags from
 * the input, getSerializedSize sums the encoded size of the flagged fields and caches it, and
 * writeTo emits the same fields in ascending number order. The last two must stay in step, field
 * for field. The repeated fields, game parameters (5) and events (8), have no has-flag and are
 * sized and written whenever they hold elements.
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
 * protobuf-micro message with 15 fields. Each has* flag decides whether that field is sized and
 * written, independent of its value.
 */
public final class CompositeTournamentRoundMessage extends MessageMicro {
    /**
     * mergeFrom sets a flag when it reads that field; code that fills a field for sending must set
     * the flag itself, since a value whose flag is false is neither sized nor written.
     */
    public boolean hasTimestamp;
    public boolean hasTitle;
    public boolean hasDescription;
    public boolean hasId;
    public boolean hasKind;
    public boolean hasTournamentInfo;
    public boolean hasExtras;
    public boolean hasTournamentType;
    /**
     * Enum fields stay null until set; their has-flag may be true only while they are non-null,
     * because sizing and writing read value or number from them.
     */
    public TournamentType tournamentType;
    public boolean hasSortOrder;
    public SortOrder sortOrder;
    public boolean hasFilterType;
    public FilterType filterType;
    public boolean hasRank;
    public boolean hasRoundState;
    public RoundState roundState;
    public boolean hasNote;
    public String title;
    public String description;
    public int id;
    public int kind;
    /**
     * Raw List of GameParameter elements; the loops in getSerializedSize and writeTo cast each
     * element, so anything else fails there with ClassCastException.
     */
    public List gameParameters;
    public TournamentInfoMessage tournamentInfo;
    public Extras extras;
    /**
     * Raw List of EventEntry elements, cast the same way.
     */
    public List events;
    public int rank;
    public String note;
    public long timestamp;
    /**
     * Only getSerializedSize updates it; writeTo and field assignments never do, so a size cached
     * before a change is stale until recomputed.
     */
    public int cachedSize;

    public CompositeTournamentRoundMessage() {
        this.title = "";
        this.description = "";
        this.id = 0;
        this.kind = 0;
        // An immutable empty list: adding to it throws, which is why mergeFrom swaps it for an
        // ArrayList before the first add.
        this.gameParameters = Collections.emptyList();
        this.tournamentInfo = null;
        this.extras = null;
        // Shares the same empty list instance as gameParameters; both are replaced by fresh
        // ArrayLists on their first add.
        this.events = this.gameParameters;
        this.rank = 0;
        this.note = "";
        this.timestamp = 0L;
        // -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Must match writeTo field for field. Example: title "ab" alone is a 1-byte tag, a 1-byte
        // length and 2 bytes of text, 4 in total.
        int size = 0;
        if (this.hasTitle) {
            // Plain assignment instead of += is equivalent here because size is still 0.
            size = CodedOutputStreamMicro.computeStringSize(1, this.title);
        }

        if (this.hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.description);
        }

        if (this.hasId) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.id);
        }

        if (this.hasKind) {
            size += CodedOutputStreamMicro.computeInt32Size(4, this.kind);
        }

        // Each element adds its own record with no flag check, and an empty list adds nothing; a
        // record costs its tag, a length varint and the element's serialized size.
        Iterator iterator = this.gameParameters.iterator();

        while (iterator.hasNext()) {
            GameParameter parameter = (GameParameter) iterator.next();
            size += CodedOutputStreamMicro.computeMessageSize(5, parameter);
        }

        if (this.hasTournamentInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.tournamentInfo);
        }

        if (this.hasExtras) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.extras);
        }

        iterator = this.events.iterator();

        while (iterator.hasNext()) {
            EventEntry event = (EventEntry) iterator.next();
            size += CodedOutputStreamMicro.computeMessageSize(8, event);
        }

        if (this.hasTournamentType) {
            // Enums are sized by their wire number: TournamentType and RoundState expose it as
            // value, SortOrder and FilterType as number.
            size += CodedOutputStreamMicro.computeEnumSize(9, this.tournamentType.value);
        }

        if (this.hasSortOrder) {
            size += CodedOutputStreamMicro.computeEnumSize(10, this.sortOrder.number);
        }

        if (this.hasFilterType) {
            size += CodedOutputStreamMicro.computeEnumSize(11, this.filterType.number);
        }

        if (this.hasRank) {
            size += CodedOutputStreamMicro.computeInt32Size(12, this.rank);
        }

        if (this.hasRoundState) {
            size += CodedOutputStreamMicro.computeEnumSize(13, this.roundState.value);
        }

        if (this.hasNote) {
            size += CodedOutputStreamMicro.computeStringSize(14, this.note);
        }

        if (this.hasTimestamp) {
            // Example: timestamp 1 alone adds 1 tag byte and 1 varint byte. An int64 takes up to
            // 10 bytes, and a negative int32 in field 3, 4 or 12 also takes 10 because it is
            // sign-extended.
            size += CodedOutputStreamMicro.computeInt64Size(15, this.timestamp);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Loops until tag 0 or an unknown field that parseUnknownField cannot skip. Tag = field
        // number × 8 + wire type, so 10 is field 1 string and 120 is field 15 varint.
        while (true) {
            // A field read again replaces its earlier value, so the last one wins; the repeated
            // fields append instead.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String text = input.readString();
                    this.hasTitle = true;
                    this.title = text;
                    break;
                case 18:
                    text = input.readString();
                    this.hasDescription = true;
                    this.description = text;
                    break;
                case 24:
                    // int32 fields are varints of wire type 0: 24 is field 3, 32 is field 4 and 96
                    // is field 12.
                    int value = input.readInt32();
                    this.hasId = true;
                    this.id = value;
                    break;
                case 32:
                    value = input.readInt32();
                    this.hasKind = true;
                    this.kind = value;
                    break;
                case 42:
                    // Nested parameter messages are read through BuilderUtil rather than
                    // readMessage on a new instance.
                    GameParameter parameter = BuilderUtil.readGameParameter(input);
                    // The isEmpty test also catches the shared immutable empty list; once the
                    // ArrayList holds an element, later parameters are added to it directly.
                    if (this.gameParameters.isEmpty()) {
                        this.gameParameters = new ArrayList();
                    }
                    this.gameParameters.add(parameter);
                    break;
                case 50:
                    // Fields 6 and 7 are read into new instances, so a second occurrence replaces
                    // the nested message instead of merging with it.
                    TournamentInfoMessage info = new TournamentInfoMessage();
                    input.readMessage(info);
                    this.hasTournamentInfo = true;
                    this.tournamentInfo = info;
                    break;
                case 58:
                    Extras extras = new Extras();
                    input.readMessage(extras);
                    this.hasExtras = true;
                    this.extras = extras;
                    break;
                case 66:
                    EventEntry event = new EventEntry();
                    input.readMessage(event);
                    // A separate ArrayList is made here, so events stops sharing the empty list
                    // with gameParameters.
                    if (this.events.isEmpty()) {
                        this.events = new ArrayList();
                    }
                    this.events.add(event);
                    break;
                // Only 1 and 2 map to a tournament type; other numbers are dropped and the has
                // flag is left unchanged.
                case 72:
                    TournamentType type = null;
                    // readEnum consumes the number either way; an unmapped one is not kept as an
                    // unknown field, so a later writeTo will not emit it.
                    switch (input.readEnum()) {
                        case 1:
                            type = TournamentType.SNG;
                            break;
                        case 2:
                            type = TournamentType.SCHEDULED;
                            break;
                    }
                    if (type != null) {
                        this.hasTournamentType = true;
                        this.tournamentType = type;
                    }
                    break;
                // An enum value that forNumber does not know returns null and is skipped.
                case 80:
                    // Example: a SortOrder number that forNumber does not map leaves in place any
                    // sortOrder read earlier from the same input.
                    SortOrder order = SortOrder.forNumber(input.readEnum());
                    if (order != null) {
                        this.hasSortOrder = true;
                        this.sortOrder = order;
                    }
                    break;
                case 88:
                    FilterType filter = FilterType.forNumber(input.readEnum());
                    if (filter != null) {
                        this.hasFilterType = true;
                        this.filterType = filter;
                    }
                    break;
                case 96:
                    value = input.readInt32();
                    this.hasRank = true;
                    this.rank = value;
                    break;
                // Numbers 1 to 6 map to round states; others are ignored.
                case 104:
                    RoundState state = null;
                    // Example: 2 gives WIN and 6 gives CAN_PLAY; 0 or 7 leaves roundState and its
                    // flag as they were.
                    switch (input.readEnum()) {
                        case 1:
                            state = RoundState.PROCESS;
                            break;
                        case 2:
                            state = RoundState.WIN;
                            break;
                        case 3:
                            state = RoundState.SKIP;
                            break;
                        case 4:
                            state = RoundState.PAYD_ACCESS;
                            break;
                        case 5:
                            state = RoundState.BLOCK;
                            break;
                        case 6:
                            state = RoundState.CAN_PLAY;
                            break;
                    }
                    if (state != null) {
                        this.hasRoundState = true;
                        this.roundState = state;
                    }
                    break;
                // 114 is field 14 with wire type 2 (14 × 8 + 2).
                case 114:
                    text = input.readString();
                    this.hasNote = true;
                    this.note = text;
                    break;
                case 120:
                    // Read as a signed int64, so any 64-bit value round-trips through writeInt64.
                    long longValue = input.readInt64();
                    this.hasTimestamp = true;
                    this.timestamp = longValue;
                    break;
                default:
                    // parseUnknownField decides whether an unrecognised tag is skipped; when it
                    // returns false, parsing ends and the fields read so far stay set.
                    if (this.parseUnknownField(input, tag)) {
                        break;
                    }

                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes in ascending field number order; repeated fields emit one record per element.
        if (this.hasTitle) {
            output.writeString(1, this.title);
        }

        if (this.hasDescription) {
            output.writeString(2, this.description);
        }

        if (this.hasId) {
            output.writeInt32(3, this.id);
        }

        if (this.hasKind) {
            output.writeInt32(4, this.kind);
        }

        // List order is wire order, and mergeFrom appends in that order, so a round trip keeps the
        // elements in sequence.
        Iterator iterator = this.gameParameters.iterator();

        while (iterator.hasNext()) {
            GameParameter parameter = (GameParameter) iterator.next();
            output.writeMessage(5, parameter);
        }

        if (this.hasTournamentInfo) {
            output.writeMessage(6, this.tournamentInfo);
        }

        if (this.hasExtras) {
            output.writeMessage(7, this.extras);
        }

        iterator = this.events.iterator();

        while (iterator.hasNext()) {
            EventEntry event = (EventEntry) iterator.next();
            output.writeMessage(8, event);
        }

        if (this.hasTournamentType) {
            output.writeEnum(9, this.tournamentType.value);
        }

        if (this.hasSortOrder) {
            output.writeEnum(10, this.sortOrder.number);
        }

        if (this.hasFilterType) {
            output.writeEnum(11, this.filterType.number);
        }

        if (this.hasRank) {
            output.writeInt32(12, this.rank);
        }

        if (this.hasRoundState) {
            output.writeEnum(13, this.roundState.value);
        }

        if (this.hasNote) {
            output.writeString(14, this.note);
        }

        if (this.hasTimestamp) {
            // writeTo never touches cachedSize; a caller that needs the length first calls
            // getSerializedSize or getCachedSize.
            output.writeInt64(15, this.timestamp);
        }

    }
}
