/*
 * Encodes and decodes one league as a protobuf-micro message: six optional strings and two
 * optional int32 values, each guarded by a has-flag, plus LeagueRank records repeated at field 6.
 * getSerializedSize and writeTo visit the fields in the same order, 1 to 9, with the ranks between
 * 5 and 7. mergeFrom fills the fields from tags and appends ranks.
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
 * One league: its id (also the key of its icon), name and icon name, the career levels it takes
 * (from inclusive, to exclusive), its prize ranks, and the awards of the first three places. Each
 * single field is written only when its has-flag is set; every rank is written as field 6.
 */
public final class LeagueType extends MessageMicro {
    public boolean hasId;
    public String id = "";
    public boolean hasName;
    public String name = "";
    public boolean hasIconName;
    public String iconName = "";
    public boolean hasCareerLevelFrom;
    public int careerLevelFrom = 0;
    public boolean hasCareerLevelTo;
    public int careerLevelTo = 0;
    /**
     * Prize ranks in order. Starts as the shared empty list, which is swapped for a new list
     * before the first add.
     */
    public List ranks = Collections.emptyList();
    public boolean hasFirstPlaceAward;
    public String firstPlaceAward = "";
    public boolean hasSecondPlaceAward;
    public String secondPlaceAward = "";
    public boolean hasThirdPlaceAward;
    public String thirdPlaceAward = "";
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Nothing resets the cache when a field or the rank list changes, so getSerializedSize
        // must run after an edit before this value is current.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasId) {
            // A string costs its tag byte, a varint of its UTF-8 length, and the bytes themselves,
            // so a four-letter ASCII id takes 1 + 1 + 4 = 6 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, this.id);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.name);
        }
        if (this.hasIconName) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.iconName);
        }
        if (this.hasCareerLevelFrom) {
            // careerLevelFrom 10 takes 2 bytes. A negative level is sign-extended to a 10-byte
            // varint, 11 bytes with its tag.
            size += CodedOutputStreamMicro.computeInt32Size(4, this.careerLevelFrom);
        }
        if (this.hasCareerLevelTo) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.careerLevelTo);
        }
        for (Object rank : this.ranks) {
            // A rank with rankFrom 1, rankTo 3 and prize 1000 has a 7-byte body, so with its tag
            // and length byte it adds 9 bytes.
            size += CodedOutputStreamMicro.computeMessageSize(6, (LeagueRank) rank);
        }
        if (this.hasFirstPlaceAward) {
            size += CodedOutputStreamMicro.computeStringSize(7, this.firstPlaceAward);
        }
        if (this.hasSecondPlaceAward) {
            size += CodedOutputStreamMicro.computeStringSize(8, this.secondPlaceAward);
        }
        if (this.hasThirdPlaceAward) {
            size += CodedOutputStreamMicro.computeStringSize(9, this.thirdPlaceAward);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Tags: 10, 18 and 26 are strings, 32 and 40 varints, 50 a nested rank, 58 to 74 strings.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated single field keeps the last value read, but rank records all
                    // accumulate, so merging into a used object keeps its old ranks.
                    this.id = input.readString();
                    this.hasId = true;
                    break;
                case 18:
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                case 26:
                    this.iconName = input.readString();
                    this.hasIconName = true;
                    break;
                case 32:
                    this.careerLevelFrom = input.readInt32();
                    this.hasCareerLevelFrom = true;
                    break;
                case 40:
                    this.careerLevelTo = input.readInt32();
                    this.hasCareerLevelTo = true;
                    break;
                case 50: {
                    LeagueRank rank = new LeagueRank();
                    input.readMessage(rank);
                    // The list may still be the immutable Collections.emptyList, which throws
                    // UnsupportedOperationException on add, so an empty list is first replaced by
                    // an ArrayList. This also replaces an empty list that a caller set.
                    if (this.ranks.isEmpty()) {
                        this.ranks = new ArrayList();
                    }
                    this.ranks.add(rank);
                    break;
                }
                case 58:
                    this.firstPlaceAward = input.readString();
                    this.hasFirstPlaceAward = true;
                    break;
                case 66:
                    this.secondPlaceAward = input.readString();
                    this.hasSecondPlaceAward = true;
                    break;
                case 74:
                    this.thirdPlaceAward = input.readString();
                    this.hasThirdPlaceAward = true;
                    break;
                default:
                    // parseUnknownField skips a tag not listed above. When it returns false,
                    // parsing stops with the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The has-flag decides, not the value: a field set without its flag is never written, and
        // careerLevelFrom 0 with its flag set is still written.
        if (this.hasId) {
            output.writeString(1, this.id);
        }
        if (this.hasName) {
            output.writeString(2, this.name);
        }
        if (this.hasIconName) {
            output.writeString(3, this.iconName);
        }
        if (this.hasCareerLevelFrom) {
            output.writeInt32(4, this.careerLevelFrom);
        }
        if (this.hasCareerLevelTo) {
            output.writeInt32(5, this.careerLevelTo);
        }
        for (Object rank : this.ranks) {
            // Ranks go out in list order, each as its own field 6 record, so mergeFrom reads them
            // back in the same order.
            output.writeMessage(6, (LeagueRank) rank);
        }
        if (this.hasFirstPlaceAward) {
            output.writeString(7, this.firstPlaceAward);
        }
        if (this.hasSecondPlaceAward) {
            output.writeString(8, this.secondPlaceAward);
        }
        if (this.hasThirdPlaceAward) {
            output.writeString(9, this.thirdPlaceAward);
        }
    }
}
