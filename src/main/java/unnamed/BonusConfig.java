package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Setup of the mega bonus fortune wheel: the chip prizes on its sectors, in wheel order (field 1,
 * repeated).
 */
public final class BonusConfig extends MessageMicro {
    /** Integer prizes; the shared empty list until the first one is read. */
    public List prizes = Collections.emptyList();

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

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
        for (Object prize : prizes) {
            size += CodedOutputStreamMicro.computeInt32Size(1, (Integer) prize);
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
            if (tag == 8) {
                if (prizes.isEmpty()) {
                    prizes = new ArrayList();
                }
                prizes.add(input.readInt32());
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (Object prize : prizes) {
            output.writeInt32(1, (Integer) prize);
        }
    }
}
