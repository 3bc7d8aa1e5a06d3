/*
 * Carries every mini-game exchange as one wrapper message whose fields 1 to 12 each hold a
 * different sub-message. getSerializedSize, writeTo and mergeFrom each walk the fields in
 * field-number order. The size computed and cached must match what writeTo emits. MiniGameService
 * reads fields 2, 9 and 11 and fills field 7 when it sends a status.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

/**
 * Protobuf-micro message with twelve optional sub-message fields, numbered 1 to 12. Each field is
 * written only when its has-flag is set, so setting a field object without its flag leaves it out
 * of the output.
 */
public final class MiniGameServiceMessage extends MessageMicro {
    /**
     * mergeFrom sets each has-flag when it reads the field, and a sender sets it by hand.
     * Whichever flags are true decide what getSerializedSize counts and writeTo emits.
     */
    public boolean hasSettings;

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means the size has not been computed yet. getSerializedSize stores
        // the result, so later calls reuse it until the next recomputation.
        if (this.cachedSize < 0) getSerializedSize();
        return this.cachedSize;
    }

    public boolean hasAgent;
    public boolean hasBounds;
    public boolean hasEndpoint;
    public boolean hasExtra;
    public boolean hasFlags;
    public boolean hasHistory;
    public boolean hasLabels;
    public boolean hasMetadata;
    public boolean hasRetry;
    public boolean hasSchedule;
    public boolean hasTiming;
    /**
     * The starting value of -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;

    /**
     * Field 2, tag 18: the answer that MiniGameService.handleMessage passes to dispatchResponse.
     */
    public ListMessage agent = null;

    /**
     * Field 4, tag 34. On parse, its message and data are first reset to null and an empty byte
     * string.
     */
    public BytesMessage endpoint = null;

    /**
     * Field 11, tag 90: a game event. handleMessage checks it before history, so a message
     * carrying both delivers only this one.
     */
    public FlagMessage bounds = null;

    /**
     * Field 6, tag 50. On parse, its text starts as the empty string before the input is read into
     * it.
     */
    public NestedMessage retry = null;

    public SharedMessage labels = null;

    /**
     * Field 7, tag 58: where Listeners.handleStatus puts the screen's status code.
     */
    public FlagMessage metadata = null;

    public ConfigRequest flags = null;

    /**
     * Field 9, tag 74: a game event, dispatched the same way as bounds when bounds is absent.
     */
    public FlagMessage history = null;

    public ExtraMessage2 schedule = null;

    public SharedMessage timing = null;

    public SharedMessage extra = null;

    /**
     * Field 1, tag 10. Like every field here, it starts null and is filled only by mergeFrom or by
     * a sender.
     */
    public CachedMessage settings = null;

    @Override
    public final int getSerializedSize() {
        // Fields are added in field-number order, which matches writeTo. The total must equal the
        // bytes that writeTo actually emits.
        int size = 0;
        if (this.hasSettings) {
            // The first field assigns rather than adds, which gives the same result since size
            // starts at 0. For field numbers 1 to 12 the tag fits in one byte, so a field costs
            // one tag byte, the length varint and the body. For example, a 3-byte settings body
            // gives 1 + 1 + 3 = 5.
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.settings);
        }

        if (this.hasAgent) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.agent);
        }

        if (this.hasLabels) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.labels);
        }

        if (this.hasEndpoint) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.endpoint);
        }

        if (this.hasTiming) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.timing);
        }

        if (this.hasRetry) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.retry);
        }

        if (this.hasMetadata) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.metadata);
        }

        if (this.hasFlags) {
            size += CodedOutputStreamMicro.computeMessageSize(8, this.flags);
        }

        if (this.hasHistory) {
            size += CodedOutputStreamMicro.computeMessageSize(9, this.history);
        }

        if (this.hasSchedule) {
            size += CodedOutputStreamMicro.computeMessageSize(10, this.schedule);
        }

        if (this.hasBounds) {
            size += CodedOutputStreamMicro.computeMessageSize(11, this.bounds);
        }

        if (this.hasExtra) {
            size += CodedOutputStreamMicro.computeMessageSize(12, this.extra);
        }

        // The cached size stays valid only while fields and flags are unchanged. Call
        // getSerializedSize again after any edit.
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        while (true) {
            // Each tag is (field number << 3) | wire type 2, the length-delimited type. For
            // example, field 1 gives 8 | 2 = 10 and field 12 gives 96 | 2 = 98.
            int tag = in.readTag();
            // Each tag is handled on its own, so fields that arrive out of number order are still
            // accepted.
            switch (tag) {
                // Tag 0 means the input has ended.
                case 0: {
                    return this;
                }
                case 10: {
                    // Every read builds a new object and replaces the field. A field that appears
                    // twice therefore keeps only its last occurrence rather than merging both.
                    CachedMessage message = new CachedMessage(16);
                    in.readMessage(message);
                    this.hasSettings = true;
                    this.settings = message;
                    continue;
                }
                case 18: {
                    ListMessage message = new ListMessage();
                    // These fields are reset to their empty defaults before parsing, so anything
                    // absent from the input keeps a known value.
                    message.first = null;
                    message.items = Collections.EMPTY_LIST;
                    message.cachedSize = -1;
                    in.readMessage(message);
                    this.hasAgent = true;
                    this.agent = message;
                    continue;
                }
                case 26: {
                    SharedMessage message = new SharedMessage(10);
                    in.readMessage(message);
                    this.hasLabels = true;
                    this.labels = message;
                    continue;
                }
                case 34: {
                    BytesMessage message = new BytesMessage();
                    message.message = null;
                    message.data = ByteStringMicro.EMPTY;
                    message.cachedSize = -1;
                    in.readMessage(message);
                    this.hasEndpoint = true;
                    this.endpoint = message;
                    continue;
                }
                case 42: {
                    SharedMessage message = new SharedMessage(8);
                    in.readMessage(message);
                    this.hasTiming = true;
                    this.timing = message;
                    continue;
                }
                case 50: {
                    NestedMessage message = new NestedMessage();
                    message.text = "";
                    message.cachedSize = -1;
                    in.readMessage(message);
                    this.hasRetry = true;
                    this.retry = message;
                    continue;
                }
                case 58: {
                    // Fields 7, 9 and 11 all carry a FlagMessage. Each is parsed into its own new
                    // instance, built with the argument given here.
                    FlagMessage message = new FlagMessage(0);
                    in.readMessage(message);
                    this.hasMetadata = true;
                    this.metadata = message;
                    continue;
                }
                case 66: {
                    ConfigRequest message = new ConfigRequest(5);
                    in.readMessage(message);
                    this.hasFlags = true;
                    this.flags = message;
                    continue;
                }
                case 74: {
                    FlagMessage message = new FlagMessage(2);
                    in.readMessage(message);
                    this.hasHistory = true;
                    this.history = message;
                    continue;
                }
                case 82: {
                    ExtraMessage2 message = new ExtraMessage2(3);
                    in.readMessage(message);
                    this.hasSchedule = true;
                    this.schedule = message;
                    continue;
                }
                case 90: {
                    FlagMessage message = new FlagMessage(1);
                    in.readMessage(message);
                    this.hasBounds = true;
                    this.bounds = message;
                    continue;
                }
                case 98: {
                    SharedMessage message = new SharedMessage(9);
                    in.readMessage(message);
                    this.hasExtra = true;
                    this.extra = message;
                    continue;
                }
                default: {
                    // Unknown tags are skipped. Parsing stops when parseUnknownField returns
                    // false.
                    if (!this.parseUnknownField(in, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        // Output goes in ascending field number, even though the fields are declared in a
        // different order.
        if (this.hasSettings) {
            // writeTo must emit exactly the fields getSerializedSize counts, in the same order. A
            // field added to one method but not the other makes cachedSize disagree with the bytes
            // written, so the two must change together.
            out.writeMessage(1, this.settings);
        }

        if (this.hasAgent) {
            out.writeMessage(2, this.agent);
        }

        if (this.hasLabels) {
            out.writeMessage(3, this.labels);
        }

        if (this.hasEndpoint) {
            out.writeMessage(4, this.endpoint);
        }

        if (this.hasTiming) {
            out.writeMessage(5, this.timing);
        }

        if (this.hasRetry) {
            out.writeMessage(6, this.retry);
        }

        if (this.hasMetadata) {
            out.writeMessage(7, this.metadata);
        }

        if (this.hasFlags) {
            out.writeMessage(8, this.flags);
        }

        if (this.hasHistory) {
            out.writeMessage(9, this.history);
        }

        if (this.hasSchedule) {
            out.writeMessage(10, this.schedule);
        }

        if (this.hasBounds) {
            out.writeMessage(11, this.bounds);
        }

        if (this.hasExtra) {
            out.writeMessage(12, this.extra);
        }
    }
}
