/*
 * Holds the server's answer about an available application update and converts it to and from the
 * protobuf-micro wire format. Each field has a has-flag, and getSerializedSize, writeTo and
 * mergeFrom only act on fields whose flag is set, so a field that was never set is neither sized
 * nor written. getSerializedSize stores its result in cachedSize, which getCachedSize reuses.
 * Changing a field afterwards leaves the cache stale until getSerializedSize runs again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf-micro answer of the application update service: 1 the kind of update, 2 the version
 * to update to, 3 what the version changes (may be empty). An unknown kind leaves the kind unset.
 */
public final class ApplicationUpdateResponseMessage extends MessageMicro {

    public boolean hasUpdateType;
    public ApplicationUpdateType updateType;
    public boolean hasVersion;
    public String version = "";
    public boolean hasChangelog;
    public String changelog = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative cache means no size has been computed yet, so the size is worked out once
        // here.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasUpdateType) {
            size += CodedOutputStreamMicro.computeEnumSize(1, updateType.value);
        }
        if (hasVersion) {
            size += CodedOutputStreamMicro.computeStringSize(2, version);
        }
        if (hasChangelog) {
            size += CodedOutputStreamMicro.computeStringSize(3, changelog);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left by three, plus the wire type: 8 is field 1 as
            // a varint, while 18 and 26 are fields 2 and 3 as length-delimited strings. A tag of 0
            // marks the end of the input.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    ApplicationUpdateType type = ApplicationUpdateType.fromNumber(input.readEnum());
                    // An enum number that fromNumber does not know, say 5, is read and dropped,
                    // and any earlier kind and its flag stay as they were.
                    if (type != null) {
                        updateType = type;
                        hasUpdateType = true;
                    }
                    break;
                }
                case 18:
                    version = input.readString();
                    hasVersion = true;
                    break;
                case 26:
                    changelog = input.readString();
                    hasChangelog = true;
                    break;
                default:
                    // Any other field is skipped; a false return (an end-group tag) ends this
                    // message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in field-number order, the same order getSerializedSize counts them in.
        if (hasUpdateType) {
            output.writeEnum(1, updateType.value);
        }
        if (hasVersion) {
            output.writeString(2, version);
        }
        if (hasChangelog) {
            output.writeString(3, changelog);
        }
    }
}
