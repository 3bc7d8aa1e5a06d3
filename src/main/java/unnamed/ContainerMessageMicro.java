/*
 * Protocol buffer micro message with eight optional sub-message fields, numbered 1 to 8, each
 * paired with a has flag. mergeFrom reads tagged fields into new sub-message instances and sets
 * their flags. writeTo and getSerializedSize emit or measure only the flagged fields, in
 * field-number order. getSerializedSize stores its result in cachedSize, which getCachedSize fills
 * lazily while it is still -1.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

public final class ContainerMessageMicro extends MessageMicro {
    /**
     * -1 means not yet computed; after fields change, the value stays stale until
     * getSerializedSize runs again.
     */
    public int cachedSize = -1;
    /**
     * Output is decided by these flags, not by null checks: a field assigned without setting its
     * flag is neither written nor counted.
     */
    public boolean hasAccessibility;
    public AuctionInfo accessibility = null;
    public boolean hasBackground;
    public Int32Message background = null;
    public boolean hasBorder;
    public Int32Message border = null;
    public boolean hasFocus;
    public ProtoMessage focus = null;
    public boolean hasItems;
    public Int32Message items = null;
    public boolean hasLayout;
    public Int32Message layout = null;
    public boolean hasMargins;
    public CachedMessage margins = null;
    public boolean hasPaddings;
    public RepeatedIntMessage paddings = null;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro cis) throws IOException {
        while (true) {
            // A tag is field number times 8 plus wire type 2 for every field here, so 10 is field
            // 1 and 66 is field 8.
            int tag = cis.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input and returns the message as merged so far.
                case 0:
                    return this;
                case 10:
                    // Each case builds a fresh instance and overwrites any earlier value, so a
                    // field repeated in the input keeps only its last occurrence.
                    AuctionInfo accessibility = new AuctionInfo(2);
                    cis.readMessage(accessibility);
                    hasAccessibility = true;
                    this.accessibility = accessibility;
                    break;
                case 18:
                    Int32Message background = new Int32Message(14);
                    cis.readMessage(background);
                    hasBackground = true;
                    this.background = background;
                    break;
                case 26:
                    Int32Message border = new Int32Message(15);
                    cis.readMessage(border);
                    hasBorder = true;
                    this.border = border;
                    break;
                case 34:
                    ProtoMessage focus = new ProtoMessage(0);
                    cis.readMessage(focus);
                    hasFocus = true;
                    this.focus = focus;
                    break;
                case 42:
                    Int32Message items = new Int32Message(17);
                    cis.readMessage(items);
                    hasItems = true;
                    this.items = items;
                    break;
                case 50:
                    Int32Message layout = new Int32Message(16);
                    cis.readMessage(layout);
                    hasLayout = true;
                    this.layout = layout;
                    break;
                case 58:
                    CachedMessage margins = new CachedMessage(17);
                    cis.readMessage(margins);
                    hasMargins = true;
                    this.margins = margins;
                    break;
                case 66:
                    RepeatedIntMessage paddings = new RepeatedIntMessage();
                    // Starts with an empty value list and an uncomputed size before readMessage
                    // fills it.
                    paddings.values = Collections.EMPTY_LIST;
                    paddings.cachedSize = -1;
                    cis.readMessage(paddings);
                    hasPaddings = true;
                    this.paddings = paddings;
                    break;
                default:
                    // Unknown tags are skipped by parseUnknownField; when it returns false,
                    // parsing stops and the fields read so far are kept.
                    if (!parseUnknownField(cis, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro cos) throws IOException {
        if (hasAccessibility) {
            cos.writeMessage(1, this.accessibility);
        }
        if (hasBackground) {
            cos.writeMessage(2, this.background);
        }
        if (hasBorder) {
            cos.writeMessage(3, this.border);
        }
        if (hasFocus) {
            cos.writeMessage(4, this.focus);
        }
        if (hasItems) {
            cos.writeMessage(5, this.items);
        }
        if (hasLayout) {
            cos.writeMessage(6, this.layout);
        }
        if (hasMargins) {
            cos.writeMessage(7, this.margins);
        }
        if (hasPaddings) {
            cos.writeMessage(8, this.paddings);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasAccessibility) {
            // Plain assignment works here because size is still 0, which gives the same result as
            // adding.
            size = CodedOutputStreamMicro.computeMessageSize(1, this.accessibility);
        }
        if (hasBackground) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.background);
        }
        if (hasBorder) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.border);
        }
        if (hasFocus) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.focus);
        }
        if (hasItems) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.items);
        }
        if (hasLayout) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.layout);
        }
        if (hasMargins) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.margins);
        }
        if (hasPaddings) {
            size += CodedOutputStreamMicro.computeMessageSize(8, this.paddings);
        }
        // Stored so that getCachedSize can answer without measuring again.
        this.cachedSize = size;
        return size;
    }
}
