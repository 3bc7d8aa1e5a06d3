/*
 * Implements two protobuf-micro wire layouts in one class, chosen by kind. Kind 0 holds a string
 * in field 1, a LogoutReason enum in field 2 and an int32 in field 3. Every other kind holds an
 * int32 in field 1 and strings in fields 2 and 3. The three has-flags record which fields were set
 * or parsed, and sizing and writing include only flagged fields. payload is a LogoutReason for
 * kind 0 and a String otherwise. getSerializedSize refreshes cachedSize, which getCachedSize
 * reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ProtoMessage extends MessageMicro {
    /**
     * Fixed at construction; every method branches on it to pick the layout.
     */
    public final int kind;
    /**
     * A negative value means the size has not been computed yet.
     */
    public int cachedSize;
    public int code;
    /**
     * Its runtime type depends on kind, and the casts in sizing and writing rely on that.
     */
    public Object payload;
    /**
     * Presence flag for field 1; hasSecond and hasThird do the same for fields 2 and 3.
     */
    public boolean hasFirst;
    public boolean hasSecond;
    public boolean hasThird;
    public String text;

    /**
     * Only kind 1 starts payload as an empty string. Every other kind leaves payload null until it
     * is parsed or assigned.
     */
    public ProtoMessage(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.code = 0;
                this.text = "";
                this.payload = "";
                this.cachedSize = -1;
                break;
            default:
                this.text = "";
                this.code = 0;
                this.cachedSize = -1;
                break;
        }
    }

    @Override
    public final int getCachedSize() {
        switch (this.kind) {
            case 0:
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            default:
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (this.kind) {
            case 0:
                int reasonLayoutSize = 0;
                if (this.hasFirst) {
                    reasonLayoutSize = 0 + CodedOutputStreamMicro.computeStringSize(1, this.text);
                }
                if (this.hasSecond) {
                    reasonLayoutSize += CodedOutputStreamMicro.computeEnumSize(2, ((LogoutReason) this.payload).number);
                }
                if (this.hasThird) {
                    reasonLayoutSize += CodedOutputStreamMicro.computeInt32Size(3, this.code);
                }
                this.cachedSize = reasonLayoutSize;
                return reasonLayoutSize;
            default:
                int stringLayoutSize = 0;
                if (this.hasFirst) {
                    stringLayoutSize = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.code);
                }
                if (this.hasSecond) {
                    stringLayoutSize += CodedOutputStreamMicro.computeStringSize(2, this.text);
                }
                if (this.hasThird) {
                    stringLayoutSize += CodedOutputStreamMicro.computeStringSize(3, (String) this.payload);
                }
                this.cachedSize = stringLayoutSize;
                return stringLayoutSize;
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        switch (this.kind) {
            case 0:
                while (true) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            String text = input.readString();
                            this.hasFirst = true;
                            this.text = text;
                        } else if (tag == 16) {
                            int reasonNumber = input.readEnum();
                            LogoutReason reason;
                            // Enum numbers 1 to 5 map to LogoutReason constants. Any other number
                            // leaves hasSecond and payload untouched, so an unrecognised reason is
                            // dropped.
                            if (reasonNumber == 1) {
                                reason = LogoutReason.USER_BAN;
                            } else if (reasonNumber == 2) {
                                reason = LogoutReason.SHUTDOWN_SERVICE;
                            } else if (reasonNumber == 3) {
                                reason = LogoutReason.LOGIN_ANOTHER_CLIENT;
                            } else if (reasonNumber == 4) {
                                reason = LogoutReason.CHANGE_PASSWORD;
                            } else if (reasonNumber != 5) {
                                reason = null;
                            } else {
                                reason = LogoutReason.OTHER;
                            }
                            if (reason != null) {
                                this.hasSecond = true;
                                this.payload = reason;
                            }
                        } else if (tag != 24) {
                            // Unknown tags are handed to parseUnknownField, and a false result
                            // stops the loop, returning the message parsed so far.
                            if (!parseUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            int code = input.readInt32();
                            this.hasThird = true;
                            this.code = code;
                        }
                    } else {
                        return this;
                    }
                }
                return this;
            default:
                while (true) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            int code = input.readInt32();
                            this.hasFirst = true;
                            this.code = code;
                        } else if (tag == 18) {
                            String text = input.readString();
                            this.hasSecond = true;
                            this.text = text;
                        } else if (tag != 26) {
                            if (!parseUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            String payload = input.readString();
                            this.hasThird = true;
                            this.payload = payload;
                        }
                    } else {
                        return this;
                    }
                }
                return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        switch (this.kind) {
            case 0:
                if (this.hasFirst) {
                    output.writeString(1, this.text);
                }
                if (this.hasSecond) {
                    output.writeEnum(2, ((LogoutReason) this.payload).number);
                }
                if (this.hasThird) {
                    output.writeInt32(3, this.code);
                    return;
                }
                return;
            default:
                if (this.hasFirst) {
                    output.writeInt32(1, this.code);
                }
                if (this.hasSecond) {
                    output.writeString(2, this.text);
                }
                if (this.hasThird) {
                    output.writeString(3, (String) this.payload);
                    return;
                }
                return;
        }
    }
}
