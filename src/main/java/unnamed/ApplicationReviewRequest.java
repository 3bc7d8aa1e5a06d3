/*
 * Encodes and decodes the review request in protocol buffer wire format through the micro runtime.
 * Each field comes with a has flag: only fields whose flag is true are sized and written, and
 * parsing sets the flag of each field it reads. getSerializedSize and writeTo test the same flags
 * in the same field order, so the computed size always matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service carrying the user's review of the application: the
 * application's id (field 1), its platform (field 2), the rating (field 3) and the optional text
 * (field 4). kind tells which request of the protocol it is.
 */
public final class ApplicationReviewRequest extends MessageMicro {
    public final int kind;
    public boolean hasAppNameId;
    public String appNameId = "";
    public boolean hasPlatform;
    public String platform = "";
    public boolean hasRate;
    public int rate = 0;
    public boolean hasReviewText;
    public String reviewText = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public ApplicationReviewRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // The cache is not cleared when fields change, so only a new getSerializedSize call brings
        // it up to date.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasAppNameId) {
            // Tag byte, length byte and UTF-8 bytes; for example, "abc" in field 1 takes 1 + 1 + 3
            // = 5 bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, appNameId);
        }
        if (hasPlatform) {
            size += CodedOutputStreamMicro.computeStringSize(2, platform);
        }
        if (hasRate) {
            // A rate of 5 takes 2 bytes, while a negative rate is sign-extended to 10 bytes of
            // varint.
            size += CodedOutputStreamMicro.computeInt32Size(3, rate);
        }
        if (hasReviewText) {
            size += CodedOutputStreamMicro.computeStringSize(4, reviewText);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number times 8 plus the wire type: 10 is field 1 with
            // length-delimited type 2, and 24 is field 3 with varint type 0. A field seen twice
            // keeps the last value.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    appNameId = input.readString();
                    hasAppNameId = true;
                    break;
                case 18:
                    platform = input.readString();
                    hasPlatform = true;
                    break;
                case 24:
                    rate = input.readInt32();
                    hasRate = true;
                    break;
                case 34:
                    reviewText = input.readString();
                    hasReviewText = true;
                    break;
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
        if (hasAppNameId) {
            output.writeString(1, appNameId);
        }
        if (hasPlatform) {
            output.writeString(2, platform);
        }
        if (hasRate) {
            output.writeInt32(3, rate);
        }
        if (hasReviewText) {
            output.writeString(4, reviewText);
        }
    }
}
