/*
 * Holds a protobuf micro message with ten fields and converts it to and from the wire format. Each
 * scalar field pairs a value with a has flag. Only flagged fields are sized and written, and
 * parsing sets the flag whenever the field arrives. Field 8 repeats TournamentEntry messages and
 * field 9 repeats GameParameter messages; both lists start as the shared empty list.
 * getSerializedSize, writeTo and mergeFrom must agree on field numbers and wire types, and the
 * size cached by getSerializedSize matches writeTo's output only while the fields stay unchanged.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigInfo extends MessageMicro {
    /**
     * Each has flag decides whether its paired value is serialized; setting a value without also
     * setting its flag leaves that value out of both the size and the output.
     */
    public boolean hasTimestamp;
    public long timestamp = 0;
    public boolean hasName;
    public String name = "";
    public boolean hasStartTime;
    public long startTime = 0;
    public boolean hasActive;
    public boolean active = false;
    public boolean hasLevel;
    public int level = 0;
    public boolean hasBuyIn;
    public long buyIn = 0;
    public boolean hasRake;
    public long rake = 0;
    /**
     * Starts as the immutable empty list; mergeFrom swaps in an ArrayList before its first add, so
     * code adding elements directly must first assign a mutable list.
     */
    public List entries = Collections.emptyList();
    public List members = Collections.emptyList();
    public boolean hasRound;
    public int round = 0;
    /**
     * -1 marks the size as not yet computed; any non-negative value is the byte count from the
     * most recent getSerializedSize call.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computes only once; after fields change, the cached value stays stale until
        // getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasTimestamp) {
            // First field, so it assigns rather than adds; each compute call counts the tag and
            // the value, plus a length prefix for strings and messages.
            size = 0 + CodedOutputStreamMicro.computeInt64Size(1, this.timestamp);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.name);
        }
        if (this.hasStartTime) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.startTime);
        }
        if (this.hasActive) {
            size += CodedOutputStreamMicro.computeBoolSize(4, this.active);
        }
        if (this.hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.level);
        }
        if (this.hasBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(6, this.buyIn);
        }
        if (this.hasRake) {
            size += CodedOutputStreamMicro.computeInt64Size(7, this.rake);
        }
        // Each list element counts as its own field-8 record, so an empty list adds nothing.
        for (TournamentEntry entry : (List<TournamentEntry>) this.entries) {
            size += CodedOutputStreamMicro.computeMessageSize(8, entry);
        }
        for (GameParameter message : (List<GameParameter>) this.members) {
            size += CodedOutputStreamMicro.computeMessageSize(9, message);
        }
        if (this.hasRound) {
            size += CodedOutputStreamMicro.computeInt32Size(10, this.round);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // Each tag is the field number shifted left three bits, plus the wire type: 8 is field
            // 1 varint, 18 is field 2 length-delimited, 66 is 8 << 3 | 2 and 80 is 10 << 3 | 0.
            switch (readTag) {
                // Tag 0 means the input has ended, so the merged message is returned.
                case 0:
                    return this;
                case 8:
                    long readInt64 = codedInputStreamMicro.readInt64();
                    this.hasTimestamp = true;
                    this.timestamp = readInt64;
                    break;
                case 18:
                    String readString = codedInputStreamMicro.readString();
                    this.hasName = true;
                    this.name = readString;
                    break;
                case 24:
                    long readInt642 = codedInputStreamMicro.readInt64();
                    this.hasStartTime = true;
                    this.startTime = readInt642;
                    break;
                case 32:
                    boolean readBool = codedInputStreamMicro.readBool();
                    this.hasActive = true;
                    this.active = readBool;
                    break;
                case 40:
                    int readInt32 = codedInputStreamMicro.readInt32();
                    this.hasLevel = true;
                    this.level = readInt32;
                    break;
                case 48:
                    long readInt643 = codedInputStreamMicro.readInt64();
                    this.hasBuyIn = true;
                    this.buyIn = readInt643;
                    break;
                case 56:
                    long readInt644 = codedInputStreamMicro.readInt64();
                    this.hasRake = true;
                    this.rake = readInt644;
                    break;
                case 66:
                    TournamentEntry tournamentEntry = new TournamentEntry();
                    // These presets, including seat at -1, are the values left in place for any
                    // field the nested record does not carry.
                    tournamentEntry.id = "";
                    tournamentEntry.place = 0;
                    tournamentEntry.chips = 0L;
                    tournamentEntry.rebuys = 0L;
                    tournamentEntry.seat = -1;
                    codedInputStreamMicro.readMessage(tournamentEntry);
                    // Replaces the immutable empty list before adding, since adding to it would
                    // throw UnsupportedOperationException; repeated records append, so merging
                    // twice keeps both sets.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(tournamentEntry);
                    break;
                case 74:
                    GameParameter parameter = new GameParameter();
                    codedInputStreamMicro.readMessage(parameter);
                    if (this.members.isEmpty()) {
                        this.members = new ArrayList();
                    }
                    this.members.add(parameter);
                    break;
                case 80:
                    int readInt322 = codedInputStreamMicro.readInt32();
                    this.hasRound = true;
                    this.round = readInt322;
                    break;
                default:
                    // Unknown tags are skipped; when parseUnknownField returns false, parsing
                    // stops and returns what was read so far.
                    if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Writes in field-number order, mirroring getSerializedSize, so the bytes written match
        // the computed size.
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(1, this.timestamp);
        }
        if (this.hasName) {
            codedOutputStreamMicro.writeString(2, this.name);
        }
        if (this.hasStartTime) {
            codedOutputStreamMicro.writeInt64(3, this.startTime);
        }
        if (this.hasActive) {
            codedOutputStreamMicro.writeBool(4, this.active);
        }
        if (this.hasLevel) {
            codedOutputStreamMicro.writeInt32(5, this.level);
        }
        if (this.hasBuyIn) {
            codedOutputStreamMicro.writeInt64(6, this.buyIn);
        }
        if (this.hasRake) {
            codedOutputStreamMicro.writeInt64(7, this.rake);
        }
        for (TournamentEntry entry : (List<TournamentEntry>) this.entries) {
            codedOutputStreamMicro.writeMessage(8, entry);
        }
        for (GameParameter message : (List<GameParameter>) this.members) {
            codedOutputStreamMicro.writeMessage(9, message);
        }
        if (this.hasRound) {
            codedOutputStreamMicro.writeInt32(10, this.round);
        }
    }
}
