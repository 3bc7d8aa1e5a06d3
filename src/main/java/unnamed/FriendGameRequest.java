/*
 * Encodes and decodes one message made of a timestamp, a count and a repeated list of
 * GameParameter entries, using whichever of two field-number layouts variant picks.
 * getSerializedSize computes and caches the byte count, and writeTo emits the same fields in
 * field-number order. mergeFrom reads tags until the input ends, so a scalar that appears twice
 * keeps its last value while entries accumulate. A scalar is only written when its has flag is
 * set; mergeFrom sets the flag on read, and callers must set it themselves before writing.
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
 * Protobuf-micro message with two wire layouts, chosen by variant. Variant 0 uses field 1 for
 * timestamp, 2 for count and 3 for entries. Other variants use 1 for count, 2 for entries and 3
 * for timestamp.
 */
public final class FriendGameRequest extends MessageMicro {
    public long timestamp;
    public int count;
    /**
     * Starts as the shared immutable empty list, and mergeFrom swaps in an ArrayList before the
     * first add. Adding to it directly while it is still that empty list throws
     * UnsupportedOperationException.
     */
    public List entries;
    /**
     * The meaning of hasFirst and hasSecond depends on the variant. In variant 0 they guard
     * timestamp and count; otherwise they guard count and timestamp.
     */
    public boolean hasFirst;
    public boolean hasSecond;
    /**
     * Only 0 selects the first layout; any other value, 1 included, selects the second.
     */
    public final int variant;

    /**
     * Holds the last value that getSerializedSize computed.
     */
    public int serializedSize;

    public FriendGameRequest(int variant)
    {
        this.variant = variant;
        // Both branches set the same defaults, only in a different order, so every variant starts
        // with zero scalars, no entries and no cached size.
        switch(variant){
            default:
                this.timestamp = 0L;
                this.count = 0;
                this.entries = Collections.emptyList();
                // -1 marks the size as not yet computed, so getCachedSize computes it on first
                // use.
                this.serializedSize = -1;
                return;
            case 1:
                this.count = 0;
                this.entries = Collections.emptyList();
                this.timestamp = 0L;
                this.serializedSize = -1;
        }

    }

    @Override
    public final int getCachedSize() {
        // Both branches behave the same way: compute once if needed, then return the cache.
        switch(variant){
            case 0:
                // The cached size is not reset when fields change. Call getSerializedSize after
                // any change before relying on this value.
                if(this.serializedSize < 0){
                    this.getSerializedSize();
                }
                return this.serializedSize;
            default:
                if(this.serializedSize < 0){
                    this.getSerializedSize();
                }
                return this.serializedSize;
        }

    }

    @Override
    public final int getSerializedSize() {
        switch(variant){
            case 0: {
                int size;
                if(this.hasFirst){
                    // Example: hasFirst with timestamp 5 and hasSecond with count 3 give 2 + 2 = 4
                    // bytes, one tag byte and one value byte each.
                    size = CodedOutputStreamMicro.computeInt64Size(1, this.timestamp);
                }else{
                    size = 0;
                }

                if(this.hasSecond){
                    size += CodedOutputStreamMicro.computeInt32Size(2, this.count);
                }

                // Each entry adds its own tag plus a length-prefixed size.
                for (GameParameter entry : (List<GameParameter>) this.entries) {
                    size += CodedOutputStreamMicro.computeMessageSize(3, entry);
                }

                this.serializedSize = size;
                return size;
            }
            default: {
                int size;
                if(this.hasFirst){
                    // In this layout count comes first as field 1, so the same values as in
                    // variant 0 give a different byte stream of the same size.
                    size = CodedOutputStreamMicro.computeInt32Size(1, this.count);
                }else{
                    size = 0;
                }

                for (GameParameter entry : (List<GameParameter>) this.entries) {
                    size += CodedOutputStreamMicro.computeMessageSize(2, entry);
                }

                if(this.hasSecond) {
                    size += CodedOutputStreamMicro.computeInt64Size(3, this.timestamp);
                }

                this.serializedSize = size;
                return size;
            }
        }

    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        switch(variant)
        {
            case 0:
                while(true) {
                    int readTag = input.readTag();
                    // A tag of 0 means the input is used up, which ends the read normally.
                    if(readTag == 0) {
                        return this;
                    }

                    // Tag = field number << 3 | wire type. So 8 is field 1 as a varint, 16 is
                    // field 2 as a varint, and 26 is field 3 length-delimited.
                    if(readTag == 8) {
                        long value = input.readInt64();
                        this.hasFirst = true;
                        this.timestamp = value;
                    }
                    else if(readTag == 16) {
                        int value = input.readInt32();
                        this.hasSecond = true;
                        this.count = value;
                    }
                    else if(readTag == 26) {
                        // The nested entry is parsed by BuilderUtil and appended, keeping wire
                        // order.
                        GameParameter p = BuilderUtil.readGameParameter(input);
                        // The shared empty list cannot be changed, so it is replaced by a fresh
                        // list before the first add.
                        if (this.entries.isEmpty()) {
                            this.entries = new ArrayList<>();
                        }
                        // Once entries is non-empty it is appended to in place, so a list that a
                        // caller set must accept add.
                        this.entries.add(p);
                    }
                    else if(!this.parseUnknownField(input, readTag)) {
                        break;
                    }
                }
                return this;
            default:
                while(true) {
                    int readTag = input.readTag();
                    if(readTag == 0) {
                        return this;
                    }

                    // In this layout, 8 is field 1 as a varint, 18 is field 2 length-delimited,
                    // and 24 is field 3 as a varint.
                    if(readTag == 8) {
                        int value = input.readInt32();
                        this.hasFirst = true;
                        this.count = value;
                    }
                    else if(readTag == 18) {
                        GameParameter p = BuilderUtil.readGameParameter(input);
                        if (this.entries.isEmpty()) {
                            this.entries = new ArrayList<>();
                        }
                        this.entries.add(p);
                    }
                    else if(readTag == 24) {
                        long value = input.readInt64();
                        this.hasSecond = true;
                        this.timestamp = value;
                    }
                    else if(!this.parseUnknownField(input, readTag)) {
                        break;
                    }
                }
                return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The order of writes must match the field numbers used in getSerializedSize for the same
        // variant.
        switch(this.variant){
            case 0:
                if(this.hasFirst) {
                    // Nothing is written for a field whose has flag is false, even if its value is
                    // set, so a timestamp set without hasFirst is dropped.
                    output.writeInt64(1, this.timestamp);
                }

                if(this.hasSecond) {
                    output.writeInt32(2, this.count);
                }

                for (GameParameter entry : (List<GameParameter>) this.entries) {
                    // Entries are written in list order, and mergeFrom keeps that order when
                    // reading them back.
                    output.writeMessage(3, entry);
                }
                return;
            default:
                if(this.hasFirst){
                    // In this layout hasFirst guards count, and the entries sit between the two
                    // scalars.
                    output.writeInt32(1, this.count);
                }

                for (GameParameter entry : (List<GameParameter>) this.entries) {
                    output.writeMessage(2, entry);
                }

                if(this.hasSecond){
                    output.writeInt64(3, this.timestamp);
                }
                return;
        }

    }
}
