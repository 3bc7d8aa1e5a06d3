/*
 * One protobuf micro message class that serves several schemas, chosen by kind at construction.
 * Field 1 is always an int32; it lands in gameId for kind 0 and in count otherwise. Field 2 is a
 * repeated int64 for kind 0 and a repeated nested GameParameter for any other kind.
 * getSerializedSize, writeTo and mergeFrom all branch on kind the same way, so the size matches
 * the bytes written. The size is cached in cachedSize for getCachedSize.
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
 * An int32 in field 1 and a repeated field 2; kind picks their meaning. Kind 0 asks for the
 * playing-friends bonus: the game id and the friends' user ids (int64). Kinds 1 (table creation
 * parameters) and 2 (quick game join) carry a count or type and the game parameters chosen.
 */
public final class Field11Message extends MessageMicro {
    public final int kind;
    // kind 0
    public boolean hasGameId;
    public int gameId = 0;
    /**
     * Starts as the shared immutable empty list, so any code that adds to it must replace it
     * first, as mergeFrom does.
     */
    public List<Long> userIds = Collections.emptyList();
    // kinds 1 and 2
    public boolean hasCount;
    public int count = 0;
    /**
     * Same rule as userIds: replace the shared empty list before adding.
     */
    public List<GameParameter> parameters = Collections.emptyList();
    // -1 until getSerializedSize has run.
    public int cachedSize = -1;

    public Field11Message(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Must count the same fields as writeTo.
        int size = 0;
        switch (kind) {
            case 0:
                if (hasGameId) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, gameId);
                }
                // Each id is its own field-2 entry rather than packed, so every element costs a
                // one-byte tag plus its varint.
                for (Long userId : userIds) {
                    size += CodedOutputStreamMicro.computeInt64Size(2, userId);
                }
                break;
            default:
                if (hasCount) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, count);
                }
                for (GameParameter parameter : parameters) {
                    size += CodedOutputStreamMicro.computeMessageSize(2, parameter);
                }
                break;
        }
        // Recomputed on every call; getCachedSize reuses it until the next call.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type; 0 ends the input.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint; it is accepted for every kind, but the field it fills
            // depends on kind.
            if (tag == 8) {
                int value = input.readInt32();
                if (kind == 0) {
                    gameId = value;
                    hasGameId = true;
                } else {
                    count = value;
                    hasCount = true;
                }
            } else if (kind == 0 && tag == 16) {
                // The lists start as the shared empty list, so a mutable one replaces it first.
                if (userIds.isEmpty()) {
                    userIds = new ArrayList<>();
                }
                // Tag 16 is field 2 as a varint, one id per tag; for kind 0 a length-delimited
                // field 2 (tag 18) is not matched and goes to parseUnknownField.
                userIds.add(input.readInt64());
            } else if (kind != 0 && tag == 18) {
                // For kinds other than 0, tag 18 (field 2, length-delimited) holds one nested
                // GameParameter; a tag 16 there is skipped as unknown.
                GameParameter value = new GameParameter();
                input.readMessage(value);
                if (parameters.isEmpty()) {
                    parameters = new ArrayList<>();
                }
                parameters.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same branching as getSerializedSize; default covers every kind except 0.
        switch (kind) {
            case 0:
                if (hasGameId) {
                    output.writeInt32(1, gameId);
                }
                for (Long userId : userIds) {
                    output.writeInt64(2, userId);
                }
                return;
            default:
                if (hasCount) {
                    output.writeInt32(1, count);
                }
                for (GameParameter parameter : parameters) {
                    output.writeMessage(2, parameter);
                }
                return;
        }
    }
}
