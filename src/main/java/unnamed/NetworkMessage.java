/*
 * A micro-runtime protocol buffer with six optional fields, numbered 1 to 6 in declaration order:
 * a nested MessageBlob, a bool, a string, an int64, an int32 and a string. Each field has a
 * has-flag. getSerializedSize and writeTo visit only the flagged fields, in field-number order,
 * and mergeFrom sets the flag of every field it reads. getCachedSize reuses the last computed
 * size, so it is stale after a field changes until getSerializedSize runs again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer to the request for a special offer after a lost tournament: the status, whether the loss
 * was in the final round, and the offer (content name, seconds until it expires, bonus, and the
 * career tournament it refers to).
 */
public final class NetworkMessage extends MessageMicro {
    public boolean hasStatus;
    /**
     * Null until it is parsed or set by a caller.
     */
    public MessageBlob status = null;
    public boolean hasFinalRound;
    /**
     * The flag marks presence, so a false value with hasFinalRound set is still sent, as 2 bytes.
     */
    public boolean finalRound = false;
    public boolean hasContentName;
    public String contentName = "";
    public boolean hasExpireTimeout;
    /**
     * For example, 3600 as field 4 costs 1 tag byte and 2 varint bytes.
     */
    public long expireTimeout = 0L;
    public boolean hasBonus;
    public int bonus = 0;
    public boolean hasCareerTournamentName;
    public String careerTournamentName = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasStatus) {
            // The size counts the tag, the length prefix and the nested message's own bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasFinalRound) {
            size += CodedOutputStreamMicro.computeBoolSize(2, finalRound);
        }
        if (hasContentName) {
            size += CodedOutputStreamMicro.computeStringSize(3, contentName);
        }
        if (hasExpireTimeout) {
            size += CodedOutputStreamMicro.computeInt64Size(4, expireTimeout);
        }
        if (hasBonus) {
            size += CodedOutputStreamMicro.computeInt32Size(5, bonus);
        }
        if (hasCareerTournamentName) {
            size += CodedOutputStreamMicro.computeStringSize(6, careerTournamentName);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // 10 is field 1 with wire type 2. Each occurrence replaces status with a newly
                // parsed MessageBlob instead of merging into the old one.
                case 10: {
                    MessageBlob value = new MessageBlob();
                    input.readMessage(value);
                    hasStatus = true;
                    status = value;
                    break;
                }
                // 16, 32 and 40 are fields 2, 4 and 5 read as varints; 26 and 50 are fields 3 and
                // 6 read as length-delimited strings.
                case 16: {
                    finalRound = input.readBool();
                    hasFinalRound = true;
                    break;
                }
                case 26: {
                    contentName = input.readString();
                    hasContentName = true;
                    break;
                }
                case 32: {
                    expireTimeout = input.readInt64();
                    hasExpireTimeout = true;
                    break;
                }
                case 40: {
                    bonus = input.readInt32();
                    hasBonus = true;
                    break;
                }
                case 50: {
                    careerTournamentName = input.readString();
                    hasCareerTournamentName = true;
                    break;
                }
                default:
                    // An unknown tag is skipped; a false result ends parsing and keeps what was
                    // read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same order and flags as getSerializedSize, so the computed size matches the bytes
        // written.
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasFinalRound) {
            output.writeBool(2, finalRound);
        }
        if (hasContentName) {
            output.writeString(3, contentName);
        }
        if (hasExpireTimeout) {
            output.writeInt64(4, expireTimeout);
        }
        if (hasBonus) {
            output.writeInt32(5, bonus);
        }
        if (hasCareerTournamentName) {
            output.writeString(6, careerTournamentName);
        }
    }
}
