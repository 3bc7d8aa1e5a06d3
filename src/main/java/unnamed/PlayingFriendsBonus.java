package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PlayingFriendsBonus extends MessageMicro {
    public boolean hasField1;
    public int field1 = 0;
    public boolean hasField2;
    public int field2 = 0;
    public boolean hasField3;
    public int field3 = 0;
    public boolean hasField4;
    public int field4 = 0;
    public boolean hasField5;
    public boolean field5 = false;
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasField1) {
            size += CodedOutputStreamMicro.computeInt32Size(1, field1);
        }
        if (hasField2) {
            size += CodedOutputStreamMicro.computeInt32Size(2, field2);
        }
        if (hasField3) {
            size += CodedOutputStreamMicro.computeInt32Size(3, field3);
        }
        if (hasField4) {
            size += CodedOutputStreamMicro.computeInt32Size(4, field4);
        }
        if (hasField5) {
            size += CodedOutputStreamMicro.computeBoolSize(5, field5);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            switch (tag) {
                case 8:
                    field1 = input.readInt32();
                    hasField1 = true;
                    break;
                case 16:
                    field2 = input.readInt32();
                    hasField2 = true;
                    break;
                case 24:
                    field3 = input.readInt32();
                    hasField3 = true;
                    break;
                case 32:
                    field4 = input.readInt32();
                    hasField4 = true;
                    break;
                case 40:
                    field5 = input.readBool();
                    hasField5 = true;
                    break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasField1) {
            output.writeInt32(1, field1);
        }
        if (hasField2) {
            output.writeInt32(2, field2);
        }
        if (hasField3) {
            output.writeInt32(3, field3);
        }
        if (hasField4) {
            output.writeInt32(4, field4);
        }
        if (hasField5) {
            output.writeBool(5, field5);
        }
    }
}
