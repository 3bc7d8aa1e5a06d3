/*
 * Reads the same wire bytes as PlayingFriendsBonus but keeps only fields 1 to 4. getSerializedSize
 * and writeTo cover just those four flagged fields, so writing a parsed copy back drops field 5.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The playing-friends bonus as the bonus dialog reads it: how many of the user's social friends
 * play, how many games each must have played, and the bonus per friend. It is parsed from the
 * bytes of the reply's PlayingFriendsBonus (four int32 fields, then a flag that no screen reads and
 * that is skipped here), so the field numbers follow that message.
 */
public final class PlayingFriendsBonusInfo extends MessageMicro {

    public boolean hasSocialFriendsCount;
    public int socialFriendsCount = 0;

    public boolean hasPlayingFriendsCount;
    public int playingFriendsCount = 0;

    public boolean hasRequiredGames;
    public int requiredGames = 0;

    public boolean hasBonusPerFriend;
    public int bonusPerFriend = 0;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Example: with only socialFriendsCount = 3 set, the size is 2 (one tag byte, one value
        // byte); setting bonusPerFriend = 150 as well adds 3 (150 needs a two-byte varint), giving
        // 5.
        int size = 0;
        if (hasSocialFriendsCount) {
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
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Case 0 returns at once; tags 8, 16, 24 and 32 are fields 1 to 4 as varints, each the
            // field number times eight.
            switch (tag) {
                case 0:
                    return this;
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
                default:
                    // Field 5 arrives as tag 40 and is skipped here; a false result stops the
                    // parse with what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes in the same order as getSerializedSize, so the cached size matches the output.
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
    }
}
