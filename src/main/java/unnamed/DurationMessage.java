/*
 * Protocol buffer micro message with four optional fields: startTime (field 1, int64), name (2,
 * string), duration (3, int64) and count (4, int64). Each field has a has-flag, set on parse, that
 * decides whether the field is sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class DurationMessage extends MessageMicro {

    public long startTime = 0L;     // Тип поля: int64
    public String name = "";        // Тип поля: string
    public long duration = 0L;      // Тип поля: int64
    public long count = 0L;         // Тип поля: int64
    public boolean hasStartTime;
    public boolean hasName;
    public boolean hasDuration;
    public boolean hasCount;
    /**
     * -1 means the size has not been computed yet.
     */
    public int cachedSize = -1;

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro cisMicro) throws IOException {
        while (true) {
            int tag = cisMicro.readTag();

            // Tag 0 means end of input.
            if (tag == 0) {
                return this;
            }

            // A tag is field number shifted left 3, OR wire type: 8 is field 1 as a varint, 18 is
            // field 2 length-delimited, 24 is field 3 and 32 is field 4.
            if (tag == 8) {
                startTime = cisMicro.readInt64();
                hasStartTime = true;
            } else if (tag != 18) {
                if (tag == 24) {
                    duration = cisMicro.readInt64();
                    hasDuration = true;
                } else if (tag == 32) {
                    count = cisMicro.readInt64();
                    hasCount = true;
                } else {
                    // Unknown fields are skipped; a false return ends parsing and returns what was
                    // read so far.
                    if (!parseUnknownField(cisMicro, tag)) {
                        return this;
                    }
                }
            } else {
                name = cisMicro.readString();
                hasName = true;
            }
        }
    }

    /**
     * Recomputes the size on every call and stores it for getCachedSize.
     */
    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasStartTime) {
            size += CodedOutputStreamMicro.computeInt64Size(1, startTime);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        if (hasDuration) {
            size += CodedOutputStreamMicro.computeInt64Size(3, duration);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt64Size(4, count);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro cosMicro) throws IOException {
        if (hasStartTime) {
            cosMicro.writeInt64(1, startTime);
        }
        if (hasName) {
            cosMicro.writeString(2, name);
        }
        if (hasDuration) {
            cosMicro.writeInt64(3, duration);
        }
        if (hasCount) {
            cosMicro.writeInt64(4, count);
        }
    }

    @Override
    public int getCachedSize() {
        // Computes the size only on first use.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }
}
