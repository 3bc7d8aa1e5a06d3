/*
 * Protobuf-micro message that reuses field numbers 1 and 2 for three layouts chosen by kind: a
 * string and an int32 for kinds 2 and 4, an int32 and a string for every other kind.
 * getSerializedSize, mergeFrom and writeTo each switch on kind in the same way, so only the fields
 * of the active layout are sized, parsed or written. Fields of the other layouts may hold values
 * but are ignored. The size is cached for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Small query message whose two fields depend on kind: kind 1 asks for an award (field 1 game
 * kind id, field 2 award name), kind 2 for a career tournament (field 1 tournament id, field 2
 * the player's position), kind 4 for a captcha (field 1 account id, field 2 the captcha id
 * length). Any other kind (0) uses the award layout. A field is sent only when its has-flag is set.
 */
public final class FlagMessage2 extends MessageMicro {
    /**
     * Fixed at construction, so a message keeps one layout for sizing, parsing and writing.
     */
    public final int kind;
    public boolean hasGameKindId;
    public int gameKindId = 0;
    public boolean hasAwardName;
    public String awardName = "";
    public boolean hasTournamentId;
    public String tournamentId = "";
    public boolean hasPosition;
    public int position = 0;
    public boolean hasAccountId;
    public String accountId = "";
    public boolean hasCount;
    public int count = 0;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    public FlagMessage2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // A size cached earlier is returned even if fields changed afterwards; call
        // getSerializedSize to recompute.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Example for kind 2 with tournamentId "abc" and position 3: field 1 takes tag 1 + length
        // 1 + 3 bytes = 5, field 2 takes tag 1 + 1 = 2, total 7.
        switch (this.kind) {
            case 2:
                if (this.hasTournamentId) {
                    size += CodedOutputStreamMicro.computeStringSize(1, this.tournamentId);
                }
                if (this.hasPosition) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, this.position);
                }
                break;
            case 4:
                if (this.hasAccountId) {
                    size += CodedOutputStreamMicro.computeStringSize(1, this.accountId);
                }
                if (this.hasCount) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, this.count);
                }
                break;
            default:
                if (this.hasGameKindId) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, this.gameKindId);
                }
                if (this.hasAwardName) {
                    size += CodedOutputStreamMicro.computeStringSize(2, this.awardName);
                }
                break;
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // A tag is (field number << 3) | wire type: 8 and 16 are varints, 10 and 18 strings.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Set to false when the tag does not belong to the active layout, so the field is
            // skipped as unknown.
            boolean known = true;
            switch (this.kind) {
                case 2:
                    // In kind 2 a tag 8 (field 1 as varint) is not accepted; it falls through to
                    // parseUnknownField.
                    if (tag == 10) {
                        this.tournamentId = input.readString();
                        this.hasTournamentId = true;
                    } else if (tag == 16) {
                        this.position = input.readInt32();
                        this.hasPosition = true;
                    } else {
                        known = false;
                    }
                    break;
                case 4:
                    if (tag == 10) {
                        this.accountId = input.readString();
                        this.hasAccountId = true;
                    } else if (tag == 16) {
                        this.count = input.readInt32();
                        this.hasCount = true;
                    } else {
                        known = false;
                    }
                    break;
                default:
                    // In the default layout a tag 10 (field 1 as string) is unknown and is
                    // skipped.
                    if (tag == 8) {
                        this.gameKindId = input.readInt32();
                        this.hasGameKindId = true;
                    } else if (tag == 18) {
                        this.awardName = input.readString();
                        this.hasAwardName = true;
                    } else {
                        known = false;
                    }
                    break;
            }
            // An unknown field that cannot be skipped ends parsing with what was read.
            if (!known && !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same fields and order as getSerializedSize, so the size matches the bytes.
        switch (this.kind) {
            case 2:
                if (this.hasTournamentId) {
                    output.writeString(1, this.tournamentId);
                }
                if (this.hasPosition) {
                    output.writeInt32(2, this.position);
                }
                break;
            case 4:
                if (this.hasAccountId) {
                    output.writeString(1, this.accountId);
                }
                if (this.hasCount) {
                    output.writeInt32(2, this.count);
                }
                break;
            default:
                // Here only gameKindId and awardName are written; tournament, position, account
                // and count values are left out even when their flags are set.
                if (this.hasGameKindId) {
                    output.writeInt32(1, this.gameKindId);
                }
                if (this.hasAwardName) {
                    output.writeString(2, this.awardName);
                }
                break;
        }
    }
}
