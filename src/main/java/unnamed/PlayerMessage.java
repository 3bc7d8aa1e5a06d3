/*
 * A protobuf-micro message for one player's slot, read field by field from a tagged stream, sized,
 * and written back in field-number order. Each scalar field has a has flag that mergeFrom sets and
 * that getSerializedSize and writeTo test, so only fields that were set go on the wire. cards is a
 * repeated message field. getSerializedSize stores its result in cachedSize, which getCachedSize
 * reuses, so changing a field after sizing leaves the cached value stale until getSerializedSize
 * runs again.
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
 * A player in a Durak game state: place number, role state, hand and flags, as GameTable restores
 * them.
 */
public final class PlayerMessage extends MessageMicro {
    public boolean hasNumber;
    public int number = 0;
    public boolean hasState;
    public int state = 0;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList for the first
     * card, so any other code that adds cards must do the same.
     */
    public List<CardMessage> cards = Collections.emptyList();
    public boolean hasScore;
    public int score = 0;
    public boolean hasDone;
    public boolean done = false;
    public boolean hasOneCardMove;
    public boolean oneCardMove = false;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasNumber) {
            // Field 1 as int32: a negative number takes ten bytes on the wire, so the size depends
            // on the value, not only on the has flag.
            size += CodedOutputStreamMicro.computeInt32Size(1, number);
        }
        if (hasState) {
            size += CodedOutputStreamMicro.computeInt32Size(2, state);
        }
        // Each card counts its tag, its length prefix and its own serialized size; an empty list
        // adds nothing.
        for (CardMessage item : cards) {
            size += CodedOutputStreamMicro.computeMessageSize(3, item);
        }
        if (hasScore) {
            size += CodedOutputStreamMicro.computeInt32Size(4, score);
        }
        if (hasDone) {
            size += CodedOutputStreamMicro.computeBoolSize(5, done);
        }
        if (hasOneCardMove) {
            size += CodedOutputStreamMicro.computeBoolSize(6, oneCardMove);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            // A tag is the field number times eight plus the wire type: 8, 16, 32, 40 and 48 are
            // varints of fields 1, 2, 4, 5 and 6, and 26 is field 3 length-delimited (3*8+2).
            switch (tag) {
                case 8: {
                    // If a scalar field appears twice, the last value wins; the has flag stays
                    // true once the field has been seen.
                    number = input.readInt32();
                    hasNumber = true;
                    break;
                }
                case 16: {
                    state = input.readInt32();
                    hasState = true;
                    break;
                }
                case 26: {
                    CardMessage item = new CardMessage();
                    input.readMessage(item);
                    // The shared empty list cannot take elements, so it is replaced first.
                    if (cards.isEmpty()) {
                        cards = new ArrayList<>();
                    }
                    cards.add(item);
                    break;
                }
                case 32: {
                    score = input.readInt32();
                    hasScore = true;
                    break;
                }
                case 40: {
                    done = input.readBool();
                    hasDone = true;
                    break;
                }
                case 48: {
                    oneCardMove = input.readBool();
                    hasOneCardMove = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false result stops parsing and returns what
                    // was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes in the same order and under the same has flags as getSerializedSize, so the
        // computed size matches the bytes written.
        if (hasNumber) {
            output.writeInt32(1, number);
        }
        if (hasState) {
            output.writeInt32(2, state);
        }
        for (CardMessage item : cards) {
            output.writeMessage(3, item);
        }
        if (hasScore) {
            output.writeInt32(4, score);
        }
        if (hasDone) {
            output.writeBool(5, done);
        }
        if (hasOneCardMove) {
            output.writeBool(6, oneCardMove);
        }
    }
}
