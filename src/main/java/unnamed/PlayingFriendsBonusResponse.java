/*
 * Carries a FriendsOperationResult as field 1 and a nested PlayingFriendsBonus as field 2, both
 * length-delimited. mergeFrom builds a fresh sub-message for each occurrence, so a field seen
 * twice replaces the earlier value rather than merging into it. getSerializedSize and writeTo
 * include a sub-message only when its has flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer of the friends service to the playing-friends bonus request: the result and, on
 * success, the bonus the user gets.
 */
public final class PlayingFriendsBonusResponse extends MessageMicro {
    public boolean hasResult;
    /**
     * hasResult and result go together: when the flag is true the sub-message is sized and
     * written, so it must not be null; the same holds for hasBonusInfo and bonusInfo.
     */
    public FriendsOperationResult result = null;
    public boolean hasBonusInfo;
    public PlayingFriendsBonus bonusInfo = null;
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
        int size = 0;
        if (hasResult) {
            // computeMessageSize adds the tag, a varint length and the nested size; for example, a
            // 5-byte bonus gives 1 + 1 + 5 = 7.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasBonusInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, bonusInfo);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags 10 and 18 are fields 1 and 2 with wire type 2: 1*8+2 and 2*8+2.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    FriendsOperationResult value = new FriendsOperationResult();
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                case 18: {
                    PlayingFriendsBonus value = new PlayingFriendsBonus();
                    input.readMessage(value);
                    hasBonusInfo = true;
                    bonusInfo = value;
                    break;
                }
                default:
                    // Unknown fields are skipped; false ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field order matches getSerializedSize.
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasBonusInfo) {
            output.writeMessage(2, bonusInfo);
        }
    }
}
