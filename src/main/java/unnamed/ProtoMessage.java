package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One class that holds two message layouts, selected by kind. In kind 0 the payload is a
 * LogoutReason. In every other kind it is a string.
 */
public final class ProtoMessage extends MessageMicro {
    public final int kind;
    /**
     * A value of -1 means the size has not been computed yet; getSerializedSize fills it in.
     */
    public int cachedSize;
    public int code;
    public Object payload;
    public boolean hasFirst;
    public boolean hasSecond;
    public boolean hasThird;
    public String text;

    public ProtoMessage(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.code = 0;
                this.text = "";
                // Only kind 1 sets the payload to an empty string. Other kinds leave it null until
                // a field is read.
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
                // The size is computed lazily, and only once until a later call to
                // getSerializedSize refreshes it.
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
                int i = 0;
                // Only fields whose has-flag is set count toward the size, matching what writeTo
                // emits.
                if (this.hasFirst) {
                    i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.text);
                }
                if (this.hasSecond) {
                    // The cast fails when the payload is not a LogoutReason, so hasSecond must
                    // only be set together with a reason.
                    i += CodedOutputStreamMicro.computeEnumSize(2, ((LogoutReason) this.payload).number);
                }
                if (this.hasThird) {
                    i += CodedOutputStreamMicro.computeInt32Size(3, this.code);
                }
                this.cachedSize = i;
                return i;
            default:
                int i2 = 0;
                if (this.hasFirst) {
                    i2 = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.code);
                }
                if (this.hasSecond) {
                    i2 += CodedOutputStreamMicro.computeStringSize(2, this.text);
                }
                if (this.hasThird) {
                    i2 += CodedOutputStreamMicro.computeStringSize(3, (String) this.payload);
                }
                this.cachedSize = i2;
                return i2;
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        switch (this.kind) {
            case 0:
                while (true) {
                    int readTag = codedInputStreamMicro.readTag();
                    if (readTag != 0) {
                        // Each tag is the field number times 8 plus the wire type. 10 = field 1
                        // length-delimited, 16 = field 2 varint, 24 = field 3 varint.
                        if (readTag == 10) {
                            String readString = codedInputStreamMicro.readString();
                            this.hasFirst = true;
                            this.text = readString;
                        } else if (readTag == 16) {
                            int readEnum = codedInputStreamMicro.readEnum();
                            LogoutReason reason;
                            if (readEnum == 1) {
                                reason = LogoutReason.USER_BAN;
                            } else if (readEnum == 2) {
                                reason = LogoutReason.SHUTDOWN_SERVICE;
                            } else if (readEnum == 3) {
                                reason = LogoutReason.LOGIN_ANOTHER_CLIENT;
                            } else if (readEnum == 4) {
                                reason = LogoutReason.CHANGE_PASSWORD;
                            } else if (readEnum != 5) {
                                reason = null;
                            } else {
                                reason = LogoutReason.OTHER;
                            }
                            if (reason != null) {
                                this.hasSecond = true;
                                this.payload = reason;
                            }
                        } else if (readTag != 24) {
                            // An unknown tag is skipped; parsing stops when the skip reports end
                            // of group or end of input.
                            if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                                break;
                            }
                        } else {
                            int readInt32 = codedInputStreamMicro.readInt32();
                            this.hasThird = true;
                            this.code = readInt32;
                        }
                    } else {
                        return this;
                    }
                }
                return this;
            default:
                while (true) {
                    int readTag2 = codedInputStreamMicro.readTag();
                    if (readTag2 != 0) {
                        // Here 8 = field 1 varint, 18 = field 2 length-delimited, 26 = field 3
                        // length-delimited.
                        if (readTag2 == 8) {
                            int readInt322 = codedInputStreamMicro.readInt32();
                            this.hasFirst = true;
                            this.code = readInt322;
                        } else if (readTag2 == 18) {
                            String readString2 = codedInputStreamMicro.readString();
                            this.hasSecond = true;
                            this.text = readString2;
                        } else if (readTag2 != 26) {
                            if (!parseUnknownField(codedInputStreamMicro, readTag2)) {
                                break;
                            }
                        } else {
                            String readString3 = codedInputStreamMicro.readString();
                            this.hasThird = true;
                            this.payload = readString3;
                        }
                    } else {
                        return this;
                    }
                }
                return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        switch (this.kind) {
            case 0:
                if (this.hasFirst) {
                    codedOutputStreamMicro.writeString(1, this.text);
                }
                if (this.hasSecond) {
                    codedOutputStreamMicro.writeEnum(2, ((LogoutReason) this.payload).number);
                }
                if (this.hasThird) {
                    codedOutputStreamMicro.writeInt32(3, this.code);
                    return;
                }
                return;
            default:
                if (this.hasFirst) {
                    codedOutputStreamMicro.writeInt32(1, this.code);
                }
                if (this.hasSecond) {
                    codedOutputStreamMicro.writeString(2, this.text);
                }
                if (this.hasThird) {
                    codedOutputStreamMicro.writeString(3, (String) this.payload);
                    return;
                }
                return;
        }
    }
}
