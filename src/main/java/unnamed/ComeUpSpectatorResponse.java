/*
 * A protobuf-micro message with three optional nested-message fields. Each field is paired with a
 * has flag, and that flag alone decides whether the field is sized, written, or counted as read.
 * getSerializedSize refreshes cachedSize, which getCachedSize then reuses. mergeFrom reads tags
 * until the input ends, and a field that appears again replaces the earlier value rather than
 * merging with it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Response to coming up to a table as a spectator: the result, the table's details and, for a table
 * with a game running, the game state to restore.
 */
public final class ComeUpSpectatorResponse extends MessageMicro {
    public boolean hasResult;
    public ActionPayload result = null;
    public boolean hasTableInfo;
    public DetailsMessage tableInfo = null;
    public boolean hasGameState;
    public GameState gameState = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // Only the first call computes the size; after fields change, the cached value stays stale
        // until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTableInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, tableInfo);
        }
        if (hasGameState) {
            size += CodedOutputStreamMicro.computeMessageSize(3, gameState);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type. All three
            // fields are messages (wire type 2), so field 1 is 10, field 2 is 18 and field 3 is
            // 26.
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 10: {
                    // A new message is made for each occurrence, so a repeated field replaces the
                    // earlier value instead of merging into it.
                    ActionPayload value = new ActionPayload();
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                case 18: {
                    DetailsMessage value = new DetailsMessage();
                    input.readMessage(value);
                    hasTableInfo = true;
                    tableInfo = value;
                    break;
                }
                case 26: {
                    GameState value = new GameState();
                    input.readMessage(value);
                    hasGameState = true;
                    gameState = value;
                    break;
                }
                default:
                    // When parseUnknownField returns false, reading stops and the message keeps
                    // what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // A value assigned without its has flag set is not written.
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableInfo) {
            output.writeMessage(2, tableInfo);
        }
        if (hasGameState) {
            output.writeMessage(3, gameState);
        }
    }
}
