/*
 * Encodes and decodes a protobuf-micro message of three optional scalars: two int32 and one int64,
 * each guarded by its has-flag. getSerializedSize sums the flagged fields and stores the total for
 * getCachedSize. writeTo writes the same fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One row of a league's prize table (LeagueType field 6): the places it covers, rankFrom to
 * rankTo inclusive (equal for a single place), and the prize for each of them.
 */
public final class LeagueRank extends MessageMicro {
    public boolean hasRankFrom;
    public int rankFrom = 0;
    public boolean hasRankTo;
    public int rankTo = 0;
    public boolean hasPrize;
    public long prize = 0L;
    // -1 until getSerializedSize has run.
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is not reset when a field changes, so getSerializedSize must run again after
        // an edit.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Must count the same fields as writeTo.
        int size = 0;
        if (hasRankFrom) {
            // Each field costs its tag byte plus a varint. rankFrom 1 takes 2 bytes and prize 1000
            // takes 3. A negative int32 is sign-extended and takes 11.
            size += CodedOutputStreamMicro.computeInt32Size(1, rankFrom);
        }
        if (hasRankTo) {
            size += CodedOutputStreamMicro.computeInt32Size(2, rankTo);
        }
        if (hasPrize) {
            size += CodedOutputStreamMicro.computeInt64Size(3, prize);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type; 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // A field seen twice keeps the last value read. Fields absent from the input
                    // keep their value and flag, so merging into a used object mixes old and new
                    // data.
                    int value = input.readInt32();
                    rankFrom = value;
                    hasRankFrom = true;
                    break;
                }
                case 16: {
                    int value = input.readInt32();
                    rankTo = value;
                    hasRankTo = true;
                    break;
                }
                case 24: {
                    long value = input.readInt64();
                    prize = value;
                    hasPrize = true;
                    break;
                }
                default:
                    // parseUnknownField skips a tag not listed above. When it returns false,
                    // parsing stops and returns the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasRankFrom) {
            output.writeInt32(1, rankFrom);
        }
        if (hasRankTo) {
            output.writeInt32(2, rankTo);
        }
        if (hasPrize) {
            output.writeInt64(3, prize);
        }
    }
}
