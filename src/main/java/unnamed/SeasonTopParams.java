/*
 * Carries the parameters of a season top request as a protobuf micro message: four optional
 * fields, each sized and written only when its has-flag is set. getSerializedSize caches its
 * result in cachedSize for getCachedSize, and mergeFrom reads tags until tag 0, setting each value
 * together with its flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the top of a tournament season: the season (set only when positive, else the
 * current one), the tournament key, how many places, and whether the top before the current
 * season is wanted.
 */
public final class SeasonTopParams extends MessageMicro {
    /**
     * With this flag false, writeTo leaves field 1 out whatever seasonId holds, so the flag must
     * be set along with the value.
     */
    public boolean hasSeasonId;
    public int seasonId = 0;
    public boolean hasTournamentKey;
    public String tournamentKey = "";
    public boolean hasLimit;
    public int limit = 0;
    public boolean hasTopBeforeCurrent;
    public boolean topBeforeCurrent = false;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed only once; a field changed afterwards is not reflected until getSerializedSize
        // is called again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasSeasonId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, seasonId);
        }
        if (hasTournamentKey) {
            size += CodedOutputStreamMicro.computeStringSize(2, tournamentKey);
        }
        if (hasLimit) {
            size += CodedOutputStreamMicro.computeInt32Size(3, limit);
        }
        if (hasTopBeforeCurrent) {
            size += CodedOutputStreamMicro.computeBoolSize(4, topBeforeCurrent);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0); 18, 24 and 32 are fields 2 to 4 with
                // wire types 2, 0 and 0.
                case 8:
                    seasonId = input.readInt32();
                    hasSeasonId = true;
                    break;
                case 18:
                    tournamentKey = input.readString();
                    hasTournamentKey = true;
                    break;
                case 24:
                    limit = input.readInt32();
                    hasLimit = true;
                    break;
                case 32:
                    topBeforeCurrent = input.readBool();
                    hasTopBeforeCurrent = true;
                    break;
                default:
                    // Any other tag is skipped; a false result from parseUnknownField ends reading
                    // with the fields read so far kept.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in number order, the same order getSerializedSize counts them.
        if (hasSeasonId) {
            output.writeInt32(1, seasonId);
        }
        if (hasTournamentKey) {
            output.writeString(2, tournamentKey);
        }
        if (hasLimit) {
            output.writeInt32(3, limit);
        }
        if (hasTopBeforeCurrent) {
            output.writeBool(4, topBeforeCurrent);
        }
    }
}
