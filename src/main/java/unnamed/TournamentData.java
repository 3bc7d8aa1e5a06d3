/*
 * Protocol buffer message for the micro runtime that holds scalar, string, enum, nested-message
 * and repeated fields, each tied to a fixed field number. Every optional field pairs a value with
 * a has-flag. mergeFrom sets the flag when it reads the field, and getSerializedSize and writeTo
 * emit a field only when its flag is set. The five repeated lists are emitted whenever they are
 * non-empty. getSerializedSize stores its total in cachedSize, which getCachedSize returns without
 * recounting.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TournamentData extends MessageMicro {
    /**
     * Each has-flag alone decides whether its field is encoded. Assigning a value without setting
     * the flag leaves the field out of the output. A message or enum field must be non-null
     * whenever its flag is set, because sizing and writing dereference it.
     */
    public boolean hasConfig;
    public ConfigInfo target;
    public boolean skippable;
    public int priority;
    public boolean hasMuted;
    public boolean hasTimestamp;
    /**
     * Holds -1 until the first size pass. Later edits to fields do not reset it, so call
     * getSerializedSize again after changing the message before relying on getCachedSize.
     */
    public int cachedSize;
    public int index;
    public RoundResultMessage fallback;
    /**
     * Stored as an enum object and encoded through its number. mergeFrom leaves it untouched when
     * the wire number does not map to a value.
     */
    public TournamentStatus kind;
    public String note;
    public boolean hasLabel;
    public boolean hasCategory;
    public int retries;
    public boolean hasBreakId;
    public boolean hasStartMs;
    /**
     * The repeated fields (items, segments, cues, tags, extras) have no has-flag. Each element is
     * written as its own length-delimited entry under the list's field number, and an empty list
     * writes nothing.
     */
    public List cues;
    public boolean hasPriority;
    public boolean hasTarget;
    public int limit;
    public long delayMs;
    public long timestamp;
    public String label;
    public int count;
    public boolean hasNote;
    public Extras owner;
    public TournamentInfoMessage details;
    public boolean hasFallback;
    public boolean hasEndMs;
    public BreakState breakState;
    public boolean hasOwner;
    /**
     * Unlike the other enum fields, this one is encoded through its value member rather than
     * number, both when sized and when written.
     */
    public TournamentType source;
    public boolean enabled;
    public boolean hasFormat;
    public List items;
    public long startMs;
    public boolean hasCount;
    public long duration;
    public boolean hasBreakState;
    public int offset;
    public SortOrder format;
    public List segments;
    public boolean hasSkippable;
    public long endMs;
    public List tags;
    public FilterType category;
    public ProtoMessage config;
    public RegistrationStatus type;
    public long seekMs;
    public boolean hasRetries;
    public RegistrationState mode;
    public boolean hasType;
    public List extras;
    public MemberRebuyData meta;
    public boolean hasTitle;
    public boolean hasKind;
    public boolean hasLimit;
    public boolean hasDetails;
    public boolean hasOffset;
    public long breakId;
    public boolean hasSource;
    public boolean hasSeekMs;
    public boolean hasIndex;
    public boolean muted;
    public boolean visible;
    public String title;
    public boolean hasVisible;
    public boolean hasMeta;
    public boolean hasDelayMs;
    public boolean hasDuration;
    public boolean hasMode;
    public boolean hasEnabled;

    /**
     * Starts every field at its protobuf default: zero numbers, empty strings, false booleans,
     * null messages and enums, and an empty list for every repeated field. All has-flags keep
     * Java's false, so a fresh instance serializes to zero bytes.
     */
    public TournamentData() {
        this.timestamp = 0L;
        this.title = "";
        this.priority = 0;
        this.count = 0;
        // One immutable list instance is shared by all five repeated fields. mergeFrom swaps it
        // out before adding. Code that adds elements directly must first assign a mutable list,
        // because Collections.EMPTY_LIST throws UnsupportedOperationException on add.
        List list = Collections.EMPTY_LIST;
        this.items = list;
        this.details = null;
        this.offset = 0;
        this.limit = 0;
        this.duration = 0L;
        this.owner = null;
        this.label = "";
        this.segments = list;
        this.cues = list;
        this.tags = list;
        this.note = "";
        this.enabled = false;
        this.muted = false;
        this.visible = false;
        this.startMs = 0L;
        this.endMs = 0L;
        this.seekMs = 0L;
        this.delayMs = 0L;
        this.breakId = 0L;
        this.skippable = false;
        this.fallback = null;
        this.extras = list;
        this.config = null;
        this.meta = null;
        this.retries = 0;
        this.index = 0;
        this.target = null;
        // -1 marks the size as not yet computed; any real size is zero or more.
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // The size is computed lazily on the first call only. After that the stored value is
        // returned even if fields have changed since.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Running byte total. Each present field adds its tag bytes plus its encoded value. For
        // example, hasTimestamp with timestamp 300 adds one tag byte and a two-byte varint, 3
        // bytes in all.
        int i = 0;
        if (this.hasTimestamp) {
            // The first field assigns instead of adding; + 0 is just the starting total.
            i = CodedOutputStreamMicro.computeInt64Size(1, this.timestamp) + 0;
        }
        if (this.hasTitle) {
            i += CodedOutputStreamMicro.computeStringSize(2, this.title);
        }
        if (this.hasPriority) {
            i += CodedOutputStreamMicro.computeInt32Size(4, this.priority);
        }
        if (this.hasCount) {
            i += CodedOutputStreamMicro.computeInt32Size(5, this.count);
        }
        // Each element counts as a separate field-6 entry: its tag, a length prefix and the
        // element's own serialized size.
        for (GameParameter item : (List<GameParameter>) this.items) {
            i += CodedOutputStreamMicro.computeMessageSize(6, item);
        }
        if (this.hasDetails) {
            i += CodedOutputStreamMicro.computeMessageSize(7, this.details);
        }
        if (this.hasKind) {
            // Enums are sized by their wire number as a varint, so a larger number can take more
            // bytes.
            i += CodedOutputStreamMicro.computeEnumSize(8, this.kind.number);
        }
        if (this.hasType) {
            i += CodedOutputStreamMicro.computeEnumSize(9, this.type.number);
        }
        if (this.hasMode) {
            i += CodedOutputStreamMicro.computeEnumSize(10, this.mode.number);
        }
        if (this.hasOffset) {
            i += CodedOutputStreamMicro.computeInt32Size(11, this.offset);
        }
        if (this.hasLimit) {
            i += CodedOutputStreamMicro.computeInt32Size(12, this.limit);
        }
        if (this.hasDuration) {
            i += CodedOutputStreamMicro.computeInt64Size(13, this.duration);
        }
        if (this.hasOwner) {
            i += CodedOutputStreamMicro.computeMessageSize(14, this.owner);
        }
        if (this.hasLabel) {
            i += CodedOutputStreamMicro.computeStringSize(15, this.label);
        }
        // Field numbers of 16 and above need a two-byte tag. For example, field 16 with wire type
        // 2 gives tag 130, which is over 127. Every segment, cue and tag entry therefore pays one
        // more tag byte than fields 1 to 15 do.
        for (RoundResultMessage segment : (List<RoundResultMessage>) this.segments) {
            i += CodedOutputStreamMicro.computeMessageSize(16, segment);
        }
        for (ConfigInfo cue : (List<ConfigInfo>) this.cues) {
            i += CodedOutputStreamMicro.computeMessageSize(17, cue);
        }
        for (EventEntry tag : (List<EventEntry>) this.tags) {
            i += CodedOutputStreamMicro.computeMessageSize(18, tag);
        }
        if (this.hasNote) {
            i += CodedOutputStreamMicro.computeStringSize(19, this.note);
        }
        if (this.hasEnabled) {
            i += CodedOutputStreamMicro.computeBoolSize(20, this.enabled);
        }
        if (this.hasMuted) {
            i += CodedOutputStreamMicro.computeBoolSize(21, this.muted);
        }
        if (this.hasVisible) {
            i += CodedOutputStreamMicro.computeBoolSize(22, this.visible);
        }
        if (this.hasStartMs) {
            i += CodedOutputStreamMicro.computeInt64Size(23, this.startMs);
        }
        if (this.hasEndMs) {
            i += CodedOutputStreamMicro.computeInt64Size(24, this.endMs);
        }
        if (this.hasSeekMs) {
            i += CodedOutputStreamMicro.computeInt64Size(25, this.seekMs);
        }
        if (this.hasDelayMs) {
            // delayMs is field 27, the same number used by writeTo and by tag 216 in mergeFrom.
            i += CodedOutputStreamMicro.computeInt64Size(27, this.delayMs);
        }
        if (this.hasBreakState) {
            i += CodedOutputStreamMicro.computeEnumSize(28, this.breakState.number);
        }
        if (this.hasBreakId) {
            i += CodedOutputStreamMicro.computeInt64Size(29, this.breakId);
        }
        if (this.hasSkippable) {
            i += CodedOutputStreamMicro.computeBoolSize(30, this.skippable);
        }
        if (this.hasSource) {
            // source goes in through value, matching writeTo, so changing either side alone would
            // make the size and the bytes disagree.
            i += CodedOutputStreamMicro.computeEnumSize(33, this.source.value);
        }
        if (this.hasFormat) {
            i += CodedOutputStreamMicro.computeEnumSize(34, this.format.number);
        }
        if (this.hasCategory) {
            i += CodedOutputStreamMicro.computeEnumSize(35, this.category.number);
        }
        if (this.hasFallback) {
            i += CodedOutputStreamMicro.computeMessageSize(36, this.fallback);
        }
        for (GameParameter extra : (List<GameParameter>) this.extras) {
            i += CodedOutputStreamMicro.computeMessageSize(37, extra);
        }
        if (this.hasConfig) {
            i += CodedOutputStreamMicro.computeMessageSize(38, this.config);
        }
        if (this.hasMeta) {
            i += CodedOutputStreamMicro.computeMessageSize(39, this.meta);
        }
        if (this.hasRetries) {
            i += CodedOutputStreamMicro.computeInt32Size(40, this.retries);
        }
        if (this.hasIndex) {
            i += CodedOutputStreamMicro.computeInt32Size(41, this.index);
        }
        if (this.hasTarget) {
            i += CodedOutputStreamMicro.computeMessageSize(42, this.target);
        }
        // Stored so that getCachedSize can answer later without another pass over the fields.
        this.cachedSize = i;
        return i;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        TournamentType tournamentType;
        while (true) {
            // A tag is the field number shifted left by three plus the wire type. For example, 8
            // is field 1 as a varint, 18 is field 2 length-delimited (2 × 8 + 2), and 338 is field
            // 42 length-delimited (42 × 8 + 2).
            int readTag = codedInputStreamMicro.readTag();
            switch (readTag) {
                // readTag gives 0 at the end of input, which ends the merge with the message as
                // read.
                case 0:
                    return this;
                case 8:
                    this.timestamp = codedInputStreamMicro.readInt64();
                    this.hasTimestamp = true;
                    continue;
                case 18:
                    this.title = codedInputStreamMicro.readString();
                    this.hasTitle = true;
                    continue;
                case 32:
                    this.priority = codedInputStreamMicro.readInt32();
                    this.hasPriority = true;
                    continue;
                case 40:
                    this.count = codedInputStreamMicro.readInt32();
                    this.hasCount = true;
                    continue;
                case 50:
                    // BuilderUtil parses one element per field-6 tag; each occurrence adds exactly
                    // one item.
                    GameParameter parameter = BuilderUtil.readGameParameter(codedInputStreamMicro);
                    // The shared empty list is replaced by a fresh ArrayList before the first add.
                    // A list that already has items keeps growing.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(parameter);
                    continue;
                case 58:
                    TournamentInfoMessage tournamentInfoMessage = new TournamentInfoMessage();
                    // A nested message replaces any earlier details wholesale instead of being
                    // merged into it.
                    codedInputStreamMicro.readMessage(tournamentInfoMessage);
                    this.hasDetails = true;
                    this.details = tournamentInfoMessage;
                    continue;
                case 64:
                    // fromNumber returns null for numbers it does not map. Such a value is
                    // dropped, and hasKind and kind keep whatever they held before.
                    TournamentStatus status = TournamentStatus.fromNumber(codedInputStreamMicro.readEnum());
                    if (status != null) {
                        this.hasKind = true;
                        this.kind = status;
                        // break leaves only the switch, so the loop reads the next tag exactly as
                        // continue does.
                        break;
                    } else {
                        break;
                    }
                case 72:
                    RegistrationStatus registrationStatus = RegistrationStatus.fromNumber(codedInputStreamMicro.readEnum());
                    if (registrationStatus != null) {
                        this.hasType = true;
                        this.type = registrationStatus;
                        break;
                    } else {
                        break;
                    }
                case 80:
                    RegistrationState registrationState = RegistrationState.fromNumber(codedInputStreamMicro.readEnum());
                    if (registrationState != null) {
                        this.hasMode = true;
                        this.mode = registrationState;
                        break;
                    } else {
                        break;
                    }
                case 88:
                    this.offset = codedInputStreamMicro.readInt32();
                    this.hasOffset = true;
                    continue;
                case 96:
                    this.limit = codedInputStreamMicro.readInt32();
                    this.hasLimit = true;
                    continue;
                case 104:
                    this.duration = codedInputStreamMicro.readInt64();
                    this.hasDuration = true;
                    continue;
                case 114:
                    // Parsed into a new Extras, so a repeated field 14 keeps only its last
                    // occurrence.
                    Extras ownerExtras = new Extras();
                    codedInputStreamMicro.readMessage(ownerExtras);
                    this.hasOwner = true;
                    this.owner = ownerExtras;
                    break;
                case 122:
                    this.label = codedInputStreamMicro.readString();
                    this.hasLabel = true;
                    continue;
                case 130:
                    RoundResultMessage roundResultMessage = new RoundResultMessage();
                    codedInputStreamMicro.readMessage(roundResultMessage);
                    // Same lazy swap as items: a fresh ArrayList replaces the shared empty list on
                    // the first entry.
                    if (this.segments.isEmpty()) {
                        this.segments = new ArrayList();
                    }
                    this.segments.add(roundResultMessage);
                    continue;
                case 138:
                    ConfigInfo configInfo = new ConfigInfo();
                    codedInputStreamMicro.readMessage(configInfo);
                    if (this.cues.isEmpty()) {
                        this.cues = new ArrayList();
                    }
                    this.cues.add(configInfo);
                    continue;
                case 146:
                    EventEntry eventEntry = new EventEntry();
                    codedInputStreamMicro.readMessage(eventEntry);
                    if (this.tags.isEmpty()) {
                        this.tags = new ArrayList();
                    }
                    this.tags.add(eventEntry);
                    continue;
                case 154:
                    this.note = codedInputStreamMicro.readString();
                    this.hasNote = true;
                    continue;
                case 160:
                    // Booleans arrive as varints and are stored together with their flag, so an
                    // explicit false is still written back out.
                    this.enabled = codedInputStreamMicro.readBool();
                    this.hasEnabled = true;
                    continue;
                case 168:
                    this.muted = codedInputStreamMicro.readBool();
                    this.hasMuted = true;
                    continue;
                case 176:
                    this.visible = codedInputStreamMicro.readBool();
                    this.hasVisible = true;
                    continue;
                case 184:
                    this.startMs = codedInputStreamMicro.readInt64();
                    this.hasStartMs = true;
                    continue;
                case 192:
                    this.endMs = codedInputStreamMicro.readInt64();
                    this.hasEndMs = true;
                    continue;
                case 200:
                    this.seekMs = codedInputStreamMicro.readInt64();
                    this.hasSeekMs = true;
                    continue;
                case 216:
                    this.delayMs = codedInputStreamMicro.readInt64();
                    this.hasDelayMs = true;
                    continue;
                case 224:
                    // The break state is mapped by hand: 1 to BREAK_RUNNING, 2 to BREAK_STOPED, 3
                    // to BREAK_WAITING. Any other number, such as 0 or 4, leaves breakState and
                    // hasBreakState unchanged.
                    int breakStateNumber = codedInputStreamMicro.readEnum();
                    BreakState state = null;
                    if (breakStateNumber == 3) {
                        state = BreakState.BREAK_WAITING;
                    } else if (breakStateNumber == 2) {
                        state = BreakState.BREAK_STOPED;
                    } else if (breakStateNumber == 1) {
                        state = BreakState.BREAK_RUNNING;
                    }
                    if (state != null) {
                        this.hasBreakState = true;
                        this.breakState = state;
                    }
                    continue;
                case 232:
                    this.breakId = codedInputStreamMicro.readInt64();
                    this.hasBreakId = true;
                    continue;
                case 240:
                    this.skippable = codedInputStreamMicro.readBool();
                    this.hasSkippable = true;
                    continue;
                case 264:
                    // Only 1 (SNG) and 2 (SCHEDULED) are accepted. A read of 5, for example,
                    // leaves source and hasSource as they were.
                    int sourceNumber = codedInputStreamMicro.readEnum();
                    tournamentType = null;
                    if (sourceNumber == 2) {
                        tournamentType = TournamentType.SCHEDULED;
                    } else if (sourceNumber == 1) {
                        tournamentType = TournamentType.SNG;
                    }
                    if (tournamentType != null) {
                        this.hasSource = true;
                        this.source = tournamentType;
                    }
                    continue;
                case 272:
                    SortOrder sortOrder = SortOrder.fromNumber(codedInputStreamMicro.readEnum());
                    if (sortOrder != null) {
                        this.hasFormat = true;
                        this.format = sortOrder;
                        break;
                    } else {
                        break;
                    }
                case 280:
                    FilterType filterType = FilterType.fromNumber(codedInputStreamMicro.readEnum());
                    if (filterType != null) {
                        this.hasCategory = true;
                        this.category = filterType;
                        break;
                    } else {
                        break;
                    }
                case 290:
                    // Field 36 decodes into the same message type as the repeated segments but is
                    // kept singly, and a later occurrence replaces it.
                    RoundResultMessage fallbackMessage = new RoundResultMessage();
                    codedInputStreamMicro.readMessage(fallbackMessage);
                    this.hasFallback = true;
                    this.fallback = fallbackMessage;
                    break;
                case 298:
                    GameParameter extraParameter = BuilderUtil.readGameParameter(codedInputStreamMicro);
                    if (this.extras.isEmpty()) {
                        this.extras = new ArrayList();
                    }
                    this.extras.add(extraParameter);
                    continue;
                case 306:
                    // Like the other singular messages, config is replaced with a freshly parsed
                    // instance on each occurrence.
                    ProtoMessage protoMessage = new ProtoMessage(1);
                    codedInputStreamMicro.readMessage(protoMessage);
                    this.hasConfig = true;
                    this.config = protoMessage;
                    break;
                case 314:
                    MemberRebuyData memberRebuyData = new MemberRebuyData();
                    codedInputStreamMicro.readMessage(memberRebuyData);
                    this.hasMeta = true;
                    this.meta = memberRebuyData;
                    break;
                case 320:
                    this.retries = codedInputStreamMicro.readInt32();
                    this.hasRetries = true;
                    continue;
                case 328:
                    this.index = codedInputStreamMicro.readInt32();
                    this.hasIndex = true;
                    continue;
                case 338:
                    ConfigInfo targetInfo = new ConfigInfo();
                    codedInputStreamMicro.readMessage(targetInfo);
                    this.hasTarget = true;
                    this.target = targetInfo;
                    break;
                default:
                    // parseUnknownField skips a field this class does not list. When it returns
                    // false, the merge stops and returns the message as read so far.
                    if (parseUnknownField(codedInputStreamMicro, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(1, this.timestamp);
        }
        if (this.hasTitle) {
            codedOutputStreamMicro.writeString(2, this.title);
        }
        if (this.hasPriority) {
            codedOutputStreamMicro.writeInt32(4, this.priority);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.writeInt32(5, this.count);
        }
        // Repeated entries are written whenever the list has elements; no flag gates them.
        for (GameParameter item : (List<GameParameter>) this.items) {
            codedOutputStreamMicro.writeMessage(6, item);
        }
        if (this.hasDetails) {
            codedOutputStreamMicro.writeMessage(7, this.details);
        }
        if (this.hasKind) {
            codedOutputStreamMicro.writeEnum(8, this.kind.number);
        }
        if (this.hasType) {
            codedOutputStreamMicro.writeEnum(9, this.type.number);
        }
        if (this.hasMode) {
            codedOutputStreamMicro.writeEnum(10, this.mode.number);
        }
        if (this.hasOffset) {
            codedOutputStreamMicro.writeInt32(11, this.offset);
        }
        if (this.hasLimit) {
            codedOutputStreamMicro.writeInt32(12, this.limit);
        }
        if (this.hasDuration) {
            codedOutputStreamMicro.writeInt64(13, this.duration);
        }
        // owner is written only under hasOwner, so owner must be non-null whenever the flag is
        // set.
        if (this.hasOwner) {
            codedOutputStreamMicro.writeMessage(14, this.owner);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.writeString(15, this.label);
        }
        for (RoundResultMessage segment : (List<RoundResultMessage>) this.segments) {
            codedOutputStreamMicro.writeMessage(16, segment);
        }
        for (ConfigInfo cue : (List<ConfigInfo>) this.cues) {
            codedOutputStreamMicro.writeMessage(17, cue);
        }
        for (EventEntry tag : (List<EventEntry>) this.tags) {
            codedOutputStreamMicro.writeMessage(18, tag);
        }
        if (this.hasNote) {
            codedOutputStreamMicro.writeString(19, this.note);
        }
        if (this.hasEnabled) {
            codedOutputStreamMicro.writeBool(20, this.enabled);
        }
        if (this.hasMuted) {
            codedOutputStreamMicro.writeBool(21, this.muted);
        }
        if (this.hasVisible) {
            codedOutputStreamMicro.writeBool(22, this.visible);
        }
        if (this.hasStartMs) {
            codedOutputStreamMicro.writeInt64(23, this.startMs);
        }
        if (this.hasEndMs) {
            codedOutputStreamMicro.writeInt64(24, this.endMs);
        }
        if (this.hasSeekMs) {
            codedOutputStreamMicro.writeInt64(25, this.seekMs);
        }
        if (this.hasDelayMs) {
            codedOutputStreamMicro.writeInt64(27, this.delayMs);
        }
        // Written as its number; mergeFrom reads it back through the 1/2/3 mapping above.
        if (this.hasBreakState) {
            codedOutputStreamMicro.writeEnum(28, this.breakState.number);
        }
        if (this.hasBreakId) {
            codedOutputStreamMicro.writeInt64(29, this.breakId);
        }
        if (this.hasSkippable) {
            codedOutputStreamMicro.writeBool(30, this.skippable);
        }
        if (this.hasSource) {
            // source is written through value, mirroring the size pass.
            codedOutputStreamMicro.writeEnum(33, this.source.value);
        }
        if (this.hasFormat) {
            codedOutputStreamMicro.writeEnum(34, this.format.number);
        }
        if (this.hasCategory) {
            codedOutputStreamMicro.writeEnum(35, this.category.number);
        }
        if (this.hasFallback) {
            codedOutputStreamMicro.writeMessage(36, this.fallback);
        }
        for (GameParameter extra : (List<GameParameter>) this.extras) {
            codedOutputStreamMicro.writeMessage(37, extra);
        }
        if (this.hasConfig) {
            codedOutputStreamMicro.writeMessage(38, this.config);
        }
        if (this.hasMeta) {
            codedOutputStreamMicro.writeMessage(39, this.meta);
        }
        if (this.hasRetries) {
            codedOutputStreamMicro.writeInt32(40, this.retries);
        }
        if (this.hasIndex) {
            codedOutputStreamMicro.writeInt32(41, this.index);
        }
        if (this.hasTarget) {
            // target is the last field, number 42, and is tag 338 when read back.
            codedOutputStreamMicro.writeMessage(42, this.target);
        }
    }
}
