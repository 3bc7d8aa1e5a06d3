/*
 * Protobuf-micro message with five fields: an info submessage (field 1), details (field 2), a
 * 64-bit timestamp (field 3), a repeated GarlandState list (field 4) and an extra BodyMessage
 * (field 5). For each singular field, its has-flag alone decides whether the field is sized and
 * written; a value set without the flag is left out. mergeFrom reads tags until tag 0 or until
 * parseUnknownField returns false, and it appends list entries rather than replacing them.
 * getSerializedSize stores its result in cachedSize, and getCachedSize reuses that value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompositeMessage extends MessageMicro {
    public boolean hasExtra;
    public BodyMessage extra;
    public List<GarlandState> entries;
    public boolean hasTimestamp;
    public long timestamp;
    public LeagueType details;
    public boolean hasDetails;
    public OneofMessage info;
    public boolean hasInfo;
    /**
     * Last computed serialized size; it stays -1 until getSerializedSize first runs.
     */
    public int cachedSize;

    public CompositeMessage() {
        this.info = null;
        this.details = null;
        this.timestamp = 0L;
        // The shared empty list cannot be added to, so mergeFrom swaps in an ArrayList before the
        // first add.
        this.entries = Collections.emptyList();
        this.extra = null;
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // A negative value means the size was never computed; a size stored earlier is returned as
        // is, even if fields changed since.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasInfo) {
            // Plain assignment, because this is the first term of the sum.
            size = CodedOutputStreamMicro.computeMessageSize(1, this.info);
        }
        if (this.hasDetails) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.details);
        }
        if (this.hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.timestamp);
        }
        // Each list entry adds its own tag and length prefix; an empty list adds nothing.
        for (GarlandState garlandState : this.entries) {
            size += CodedOutputStreamMicro.computeMessageSize(4, garlandState);
        }
        if (this.hasExtra) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.extra);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int tag = codedInputStreamMicro.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left by 3, OR'd with the wire type. So 10 is
            // field 1 length-delimited (1*8+2), 18 is field 2, 24 is field 3 as a varint (3*8+0),
            // 34 is field 4 and 42 is field 5.
            if (tag == 10) {
                OneofMessage oneofMessage = new OneofMessage(10, false);
                codedInputStreamMicro.readMessage(oneofMessage);
                this.hasInfo = true;
                this.info = oneofMessage;
            } else if (tag == 18) {
                LeagueType leagueType = new LeagueType();
                codedInputStreamMicro.readMessage(leagueType);
                this.hasDetails = true;
                this.details = leagueType;
            } else if (tag == 24) {
                long value = codedInputStreamMicro.readInt64();
                this.hasTimestamp = true;
                this.timestamp = value;
            } else if (tag == 34) {
                GarlandState garlandState = new GarlandState();
                // Defaults are set on the new entry before reading, so fields absent from the wire
                // stay zero, empty or false.
                garlandState.rank = 0;
                garlandState.userId = 0L;
                garlandState.name = "";
                garlandState.leaguePoints = 0L;
                garlandState.premium = false;
                garlandState.cachedSize = -1;
                codedInputStreamMicro.readMessage(garlandState);
                // The first entry replaces the empty list; later ones append, so repeated merges
                // accumulate entries.
                if (this.entries.isEmpty()) {
                    this.entries = new ArrayList();
                }
                this.entries.add(garlandState);
            } else if (tag == 42) {
                BodyMessage bodyMessage = new BodyMessage();
                codedInputStreamMicro.readMessage(bodyMessage);
                this.hasExtra = true;
                this.extra = bodyMessage;
            } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in field-number order with the same has-flag tests as
        // getSerializedSize, so the computed size matches the bytes written.
        if (this.hasInfo) {
            codedOutputStreamMicro.writeMessage(1, this.info);
        }
        if (this.hasDetails) {
            codedOutputStreamMicro.writeMessage(2, this.details);
        }
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(3, this.timestamp);
        }
        for (GarlandState garlandState : this.entries) {
            codedOutputStreamMicro.writeMessage(4, garlandState);
        }
        if (this.hasExtra) {
            codedOutputStreamMicro.writeMessage(5, this.extra);
        }
    }
}
