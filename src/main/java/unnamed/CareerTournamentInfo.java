/*
 * Holds one career tournament as a protobuf micro message: fifteen optional scalar and message
 * fields, each paired with a has-flag, plus a repeated list of prize entries. mergeFrom sets a
 * value and its flag for each known tag. getSerializedSize counts only the flagged fields and
 * every prize, caching the total in cachedSize, and writeTo emits that same set in field order. A
 * field only goes out when its flag is true, so changing a value without setting the flag sends
 * nothing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A tournament of the career mode: its ids and texts, the entry conditions (level, chips), its
 * image, whether it is special or completed, the current season, the goal the user plays for, the
 * result of the season and the prize places.
 */
public final class CareerTournamentInfo extends MessageMicro {
    public boolean hasId;
    /**
     * Only hasId, not the value, decides whether id is sent, so clearing id does not drop it from
     * the output.
     */
    public String id = "";
    public boolean hasKey;
    public String key = "";
    public boolean hasTournamentId;
    public String tournamentId = "";
    public boolean hasName;
    public String name = "";
    public boolean hasTitle;
    public String title = "";
    public boolean hasDescription;
    public String description = "";
    public boolean hasImageId;
    public long imageId = 0L;
    public boolean hasTimestamp;
    public long timestamp = 0L;
    public boolean hasMinLevel;
    /**
     * Written as int32, so a negative minLevel is sign-extended and takes 10 bytes on the wire.
     */
    public int minLevel = 0;
    public boolean hasMinChips;
    public long minChips = 0L;
    public boolean hasIsSpecial;
    public boolean isSpecial = false;
    public boolean hasIsCompleted;
    public boolean isCompleted = false;
    public boolean hasSeasonId;
    public long seasonId = 0L;
    public boolean hasGoal;
    /**
     * Null until field 14 is read; hasGoal must not be true while this is null, because sizing and
     * writing use it directly.
     */
    public TournamentGoal goal = null;
    public boolean hasSeasonData;
    public ExtensionMessage seasonData = null;
    /**
     * Starts as the shared immutable empty list until the first prize is parsed, so a caller must
     * assign a mutable list before adding to it directly.
     */
    public List<EventEntry> prizes = Collections.emptyList();
    /** The state (a TournamentState) the last update event reported; kept by the client, not on the wire. */
    public boolean hasState;
    public Object state;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    /**
     * Returns the total stored by the last getSerializedSize, computing it once if none is stored.
     * Later field changes are not reflected until getSerializedSize runs again.
     */
    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Each flagged scalar adds its tag byte plus its encoded value. For example, hasMinLevel with
     * minLevel 5 adds 1 + 1 = 2 bytes, and hasIsSpecial adds 1 + 1 = 2 whatever the value.
     */
    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasId) {
            size += CodedOutputStreamMicro.computeStringSize(1, id);
        }
        if (hasKey) {
            size += CodedOutputStreamMicro.computeStringSize(2, key);
        }
        if (hasTournamentId) {
            size += CodedOutputStreamMicro.computeStringSize(3, tournamentId);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(4, name);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(5, title);
        }
        if (hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(6, description);
        }
        if (hasImageId) {
            size += CodedOutputStreamMicro.computeInt64Size(7, imageId);
        }
        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(8, timestamp);
        }
        if (hasMinLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(9, minLevel);
        }
        if (hasMinChips) {
            size += CodedOutputStreamMicro.computeInt64Size(10, minChips);
        }
        if (hasIsSpecial) {
            size += CodedOutputStreamMicro.computeBoolSize(11, isSpecial);
        }
        if (hasIsCompleted) {
            size += CodedOutputStreamMicro.computeBoolSize(12, isCompleted);
        }
        if (hasSeasonId) {
            size += CodedOutputStreamMicro.computeInt64Size(13, seasonId);
        }
        // Nested messages also add a length prefix, and sizing them refreshes their own cached
        // size, which writeTo later uses.
        if (hasGoal) {
            size += CodedOutputStreamMicro.computeMessageSize(14, goal);
        }
        if (hasSeasonData) {
            size += CodedOutputStreamMicro.computeMessageSize(15, seasonData);
        }
        // Field 16's tag is 16 << 3 | 2 = 130, which takes two varint bytes. A prize of 20 bytes
        // therefore adds 2 + 1 + 20 = 23.
        for (EventEntry item : prizes) {
            size += CodedOutputStreamMicro.computeMessageSize(16, item);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Reads until tag 0 or a field that cannot be skipped. A repeated scalar tag overwrites the
     * earlier value, and each nested message is built fresh and replaces the previous one rather
     * than merging with it.
     */
    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10: {
                    id = input.readString();
                    hasId = true;
                    break;
                }
                case 18: {
                    key = input.readString();
                    hasKey = true;
                    break;
                }
                case 26: {
                    tournamentId = input.readString();
                    hasTournamentId = true;
                    break;
                }
                case 34: {
                    name = input.readString();
                    hasName = true;
                    break;
                }
                case 42: {
                    title = input.readString();
                    hasTitle = true;
                    break;
                }
                case 50: {
                    description = input.readString();
                    hasDescription = true;
                    break;
                }
                // Tag 56 is field 7 with wire type 0; every tag from here to 104 is a varint field
                // with no length prefix.
                case 56: {
                    imageId = input.readInt64();
                    hasImageId = true;
                    break;
                }
                case 64: {
                    timestamp = input.readInt64();
                    hasTimestamp = true;
                    break;
                }
                case 72: {
                    minLevel = input.readInt32();
                    hasMinLevel = true;
                    break;
                }
                case 80: {
                    minChips = input.readInt64();
                    hasMinChips = true;
                    break;
                }
                // readBool treats any nonzero varint as true.
                case 88: {
                    isSpecial = input.readBool();
                    hasIsSpecial = true;
                    break;
                }
                case 96: {
                    isCompleted = input.readBool();
                    hasIsCompleted = true;
                    break;
                }
                case 104: {
                    seasonId = input.readInt64();
                    hasSeasonId = true;
                    break;
                }
                // Tag 114 is 14 << 3 | 2. The goal is read whole before goal and hasGoal change,
                // so a failing read leaves both untouched.
                case 114: {
                    TournamentGoal value = new TournamentGoal();
                    input.readMessage(value);
                    hasGoal = true;
                    goal = value;
                    break;
                }
                case 122: {
                    ExtensionMessage value = new ExtensionMessage(1);
                    input.readMessage(value);
                    hasSeasonData = true;
                    seasonData = value;
                    break;
                }
                // Prizes are appended in wire order, so merging twice accumulates both sets.
                case 130: {
                    EventEntry item = new EventEntry();
                    input.readMessage(item);
                    // The shared empty list cannot take elements, so it is replaced first.
                    if (prizes.isEmpty()) {
                        prizes = new ArrayList<>();
                    }
                    prizes.add(item);
                    break;
                }
                // Unknown fields are skipped and dropped, so writeTo never sends them again. A
                // false return, as for an end-group tag, stops parsing and keeps what was read.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Emits the flagged fields in order 1 to 15 and then every prize. Nested lengths come from
     * cached sizes, so getSerializedSize must run after the last change.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeString(1, id);
        }
        if (hasKey) {
            output.writeString(2, key);
        }
        if (hasTournamentId) {
            output.writeString(3, tournamentId);
        }
        if (hasName) {
            output.writeString(4, name);
        }
        if (hasTitle) {
            output.writeString(5, title);
        }
        if (hasDescription) {
            output.writeString(6, description);
        }
        if (hasImageId) {
            output.writeInt64(7, imageId);
        }
        if (hasTimestamp) {
            output.writeInt64(8, timestamp);
        }
        if (hasMinLevel) {
            output.writeInt32(9, minLevel);
        }
        if (hasMinChips) {
            output.writeInt64(10, minChips);
        }
        if (hasIsSpecial) {
            output.writeBool(11, isSpecial);
        }
        if (hasIsCompleted) {
            output.writeBool(12, isCompleted);
        }
        if (hasSeasonId) {
            output.writeInt64(13, seasonId);
        }
        if (hasGoal) {
            output.writeMessage(14, goal);
        }
        if (hasSeasonData) {
            output.writeMessage(15, seasonData);
        }
        // Prizes are written without any flag; an empty list writes nothing.
        for (EventEntry item : prizes) {
            output.writeMessage(16, item);
        }
    }
}
