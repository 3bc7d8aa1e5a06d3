/*
 * A protobuf-micro message with the numbers behind the playing-friends bonus: social friends
 * count, playing friends count, games required, bonus per friend, and a boolean field 5.
 * PlayingFriendsBonusResponse nests it as field 2. mergeFrom fills each field and its has flag,
 * and getSerializedSize and writeTo emit only flagged fields in field-number order. cachedSize
 * keeps the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PlayingFriendsBonus extends MessageMicro {
    public boolean hasSocialFriendsCount;
    public int socialFriendsCount = 0;
    public boolean hasPlayingFriendsCount;
    public int playingFriendsCount = 0;
    public boolean hasRequiredGames;
    public int requiredGames = 0;
    public boolean hasBonusPerFriend;
    public int bonusPerFriend = 0;
    public boolean hasField5;
    public boolean field5 = false;
    /**
     * -1 means no size has been computed yet; any non-negative value is reused until
     * getSerializedSize runs again.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasSocialFriendsCount) {
            // computeInt32Size counts one tag byte plus the varint: 5 needs one byte, so 2 in all;
            // 300 needs two, so 3; a negative value needs ten, so 11.
            size += CodedOutputStreamMicro.computeInt32Size(1, socialFriendsCount);
        }
        if (hasPlayingFriendsCount) {
            size += CodedOutputStreamMicro.computeInt32Size(2, playingFriendsCount);
        }
        if (hasRequiredGames) {
            size += CodedOutputStreamMicro.computeInt32Size(3, requiredGames);
        }
        if (hasBonusPerFriend) {
            size += CodedOutputStreamMicro.computeInt32Size(4, bonusPerFriend);
        }
        if (hasField5) {
            // A bool always takes two bytes: the tag and one value byte.
            size += CodedOutputStreamMicro.computeBoolSize(5, field5);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of the input; the loop then breaks and the method returns this.
            if (tag == 0) {
                break;
            }
            // A tag is the field number shifted left three bits, OR the wire type; all five fields
            // are varints (type 0), so their tags are 8, 16, 24, 32 and 40.
            switch (tag) {
                case 8:
                    socialFriendsCount = input.readInt32();
                    hasSocialFriendsCount = true;
                    break;
                case 16:
                    playingFriendsCount = input.readInt32();
                    hasPlayingFriendsCount = true;
                    break;
                case 24:
                    requiredGames = input.readInt32();
                    hasRequiredGames = true;
                    break;
                case 32:
                    bonusPerFriend = input.readInt32();
                    hasBonusPerFriend = true;
                    break;
                case 40:
                    field5 = input.readBool();
                    hasField5 = true;
                    break;
                default:
                    // An unrecognized field is skipped; a false result ends the parse early and
                    // keeps the fields already read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Order and has checks match getSerializedSize, so the length written ahead of a nested
        // copy matches the bytes that follow.
        if (hasSocialFriendsCount) {
            output.writeInt32(1, socialFriendsCount);
        }
        if (hasPlayingFriendsCount) {
            output.writeInt32(2, playingFriendsCount);
        }
        if (hasRequiredGames) {
            output.writeInt32(3, requiredGames);
        }
        if (hasBonusPerFriend) {
            output.writeInt32(4, bonusPerFriend);
        }
        if (hasField5) {
            output.writeBool(5, field5);
        }
    }
}
