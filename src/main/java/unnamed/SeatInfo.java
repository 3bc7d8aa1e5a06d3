/*
 * Reads and writes a table seat as a protobuf micro message: six optional single fields guarded by
 * has-flags, one of them a nested SpectatorInfo, and a repeated list of GameParameter entries
 * under field 5. getSerializedSize sums the same fields writeTo emits and caches the total in
 * cachedSize. mergeFrom builds a new nested message for each player or parameter it meets.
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
 * A seat in a table's details: the place number, the player sitting there (if any), his flags and
 * his session parameters (e.g. "userBuyin", "autoMove").
 */
public final class SeatInfo extends MessageMicro {
    public boolean hasPlaceNumber;
    public int placeNumber = 0;
    public boolean hasPlayer;
    /**
     * Stays null until a player is read or set; writeTo and getSerializedSize hand it on whenever
     * hasPlayer is true, so set that flag only together with a player.
     */
    public SpectatorInfo player = null;
    public boolean hasSitOut;
    public boolean sitOut = false;
    public boolean hasReady;
    public boolean ready = false;
    /**
     * Starts as the shared immutable empty list; a caller adding entries directly must first
     * replace it with a mutable list, as mergeFrom does.
     */
    public List<GameParameter> parameters = Collections.emptyList();
    public boolean hasVisible;
    public boolean visible = false;
    public boolean hasSelected;
    public boolean selected = false;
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
        if (hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(1, placeNumber);
        }
        if (hasPlayer) {
            // Counts the tag, the length prefix and the player's own serialized size.
            size += CodedOutputStreamMicro.computeMessageSize(2, player);
        }
        if (hasSitOut) {
            size += CodedOutputStreamMicro.computeBoolSize(3, sitOut);
        }
        if (hasReady) {
            size += CodedOutputStreamMicro.computeBoolSize(4, ready);
        }
        // Each parameter is a separate field-5 entry with its own tag and length, so an empty list
        // adds nothing.
        for (GameParameter item : parameters) {
            size += CodedOutputStreamMicro.computeMessageSize(5, item);
        }
        if (hasVisible) {
            size += CodedOutputStreamMicro.computeBoolSize(6, visible);
        }
        if (hasSelected) {
            size += CodedOutputStreamMicro.computeBoolSize(7, selected);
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
            switch (tag) {
                case 8: {
                    placeNumber = input.readInt32();
                    hasPlaceNumber = true;
                    break;
                }
                case 18: {
                    // A fresh SpectatorInfo is filled for each occurrence, so a second field 2
                    // replaces the first player instead of merging into it.
                    SpectatorInfo value = new SpectatorInfo();
                    input.readMessage(value);
                    hasPlayer = true;
                    player = value;
                    break;
                }
                case 24: {
                    sitOut = input.readBool();
                    hasSitOut = true;
                    break;
                }
                case 32: {
                    ready = input.readBool();
                    hasReady = true;
                    break;
                }
                // Tag 42 is field 5 with wire type 2 (5 << 3 | 2); each occurrence adds one
                // parameter in wire order.
                case 42: {
                    GameParameter item = new GameParameter();
                    input.readMessage(item);
                    // The shared empty list cannot take elements, so it is replaced first.
                    if (parameters.isEmpty()) {
                        parameters = new ArrayList<>();
                    }
                    parameters.add(item);
                    break;
                }
                case 48: {
                    visible = input.readBool();
                    hasVisible = true;
                    break;
                }
                case 56: {
                    selected = input.readBool();
                    hasSelected = true;
                    break;
                }
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes in field-number order, with the list between fields 4 and 6, the same order
     * getSerializedSize counts.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPlaceNumber) {
            output.writeInt32(1, placeNumber);
        }
        if (hasPlayer) {
            output.writeMessage(2, player);
        }
        if (hasSitOut) {
            output.writeBool(3, sitOut);
        }
        if (hasReady) {
            output.writeBool(4, ready);
        }
        for (GameParameter item : parameters) {
            output.writeMessage(5, item);
        }
        if (hasVisible) {
            output.writeBool(6, visible);
        }
        if (hasSelected) {
            output.writeBool(7, selected);
        }
    }
}
