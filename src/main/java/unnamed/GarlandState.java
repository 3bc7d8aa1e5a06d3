/*
 * Protobuf micro message for one standing entry: five optional scalar fields, each paired with a
 * has-flag. mergeFrom sets a value and its flag together, while getSerializedSize and writeTo both
 * walk the flags in field order 1 to 5, so those two must change in step. A value set without its
 * flag is neither counted nor written. getSerializedSize stores its total in cachedSize, which
 * getCachedSize computes on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One member of a league standing: place, user, nick, league points and premium flag. The first
 * place is drawn with a garland. Each field is sized and written only when its has-flag is set.
 */
public final class GarlandState extends MessageMicro {
    public boolean hasRank;
    /**
     * With hasRank set, a rank of 0 is still written; only the flag decides.
     */
    public int rank = 0;
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasName;
    /**
     * Never null by default; writeString needs a non-null value whenever hasName is set.
     */
    public String name = "";
    public boolean hasLeaguePoints;
    public long leaguePoints = 0L;
    public boolean hasPremium;
    public boolean premium = false;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasRank) {
            // A negative rank is sign-extended to 10 value bytes, plus 1 tag byte.
            size += CodedOutputStreamMicro.computeInt32Size(1, this.rank);
        }
        if (this.hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, this.userId);
        }
        if (this.hasName) {
            // Counts the tag, the length prefix and the UTF-8 bytes of name.
            size += CodedOutputStreamMicro.computeStringSize(3, this.name);
        }
        if (this.hasLeaguePoints) {
            size += CodedOutputStreamMicro.computeInt64Size(4, this.leaguePoints);
        }
        if (this.hasPremium) {
            // Always 2 bytes: one tag byte and one value byte.
            size += CodedOutputStreamMicro.computeBoolSize(5, this.premium);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Tags: 8 rank, 16 user id, 26 name, 32 league points, 40 premium.
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by 3 plus the wire type, e.g. name is
            // (3<<3)|2 = 26 and premium is (5<<3)|0 = 40.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A field repeated in the input overwrites the earlier value, so the last one
                    // wins.
                    this.rank = input.readInt32();
                    this.hasRank = true;
                    break;
                case 16:
                    this.userId = input.readInt64();
                    this.hasUserId = true;
                    break;
                case 26:
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                case 32:
                    this.leaguePoints = input.readInt64();
                    this.hasLeaguePoints = true;
                    break;
                case 40:
                    this.premium = input.readBool();
                    this.hasPremium = true;
                    break;
                default:
                    // Unknown fields are skipped; a false result stops parsing with what was read
                    // so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasRank) {
            output.writeInt32(1, this.rank);
        }
        if (this.hasUserId) {
            output.writeInt64(2, this.userId);
        }
        if (this.hasName) {
            output.writeString(3, this.name);
        }
        if (this.hasLeaguePoints) {
            output.writeInt64(4, this.leaguePoints);
        }
        if (this.hasPremium) {
            output.writeBool(5, this.premium);
        }
    }
}
