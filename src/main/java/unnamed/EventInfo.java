/*
 * One class for two message shapes, chosen by the kind fixed at construction. For kind 0, fields 1
 * and 2 are strings and field 3 is a nested AnalyticsInfo of variant 1, each guarded by its has
 * flag. For any other kind, every field is skipped on read and nothing is sized or written, so the
 * message round-trips as empty.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf-micro message. Kind 0 is the guest login request of the authentication service
 * (ProfileMessage field 17): 1 the guest's uid, 2 the client id, 3 the device's facts. Kind 1 is
 * the timeout part of an ad request, which only passes through (its fields are skipped). id is
 * the number an ad event is reported under; it is not on the wire.
 */
public final class EventInfo extends MessageMicro {

    public final int kind;
    /**
     * No wire method reads or writes it, so parsing leaves it unchanged.
     */
    public int id;
    public boolean hasGuestUid;
    public String guestUid = "";
    public boolean hasClientId;
    public String clientId = "";
    public boolean hasDeviceInfo;
    /**
     * Must be non-null whenever hasDeviceInfo is true, because sizing and writing pass it on.
     */
    public AnalyticsInfo deviceInfo;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public EventInfo(int kind) {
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
        int size = 0;
        // Other kinds size as 0 even if their has flags were set by hand.
        if (kind == 0) {
            if (hasGuestUid) {
                size += CodedOutputStreamMicro.computeStringSize(1, guestUid);
            }
            if (hasClientId) {
                size += CodedOutputStreamMicro.computeStringSize(2, clientId);
            }
            if (hasDeviceInfo) {
                size += CodedOutputStreamMicro.computeMessageSize(3, deviceInfo);
            }
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited. They count only for
            // kind 0; under any other kind they fall through to the skip branch.
            if (kind == 0 && tag == 10) {
                guestUid = input.readString();
                hasGuestUid = true;
            } else if (kind == 0 && tag == 18) {
                clientId = input.readString();
                hasClientId = true;
            } else if (kind == 0 && tag == 26) {
                // A fresh object is built for each occurrence, so a repeated field 3 replaces the
                // earlier one instead of merging into it.
                AnalyticsInfo info = new AnalyticsInfo(1);
                input.readMessage(info);
                deviceInfo = info;
                hasDeviceInfo = true;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // This early return matches getSerializedSize, which counts 0 for the same kinds.
        if (kind != 0) {
            return;
        }
        if (hasGuestUid) {
            output.writeString(1, guestUid);
        }
        if (hasClientId) {
            output.writeString(2, clientId);
        }
        if (hasDeviceInfo) {
            output.writeMessage(3, deviceInfo);
        }
    }
}
