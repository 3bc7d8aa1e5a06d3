/*
 * Protobuf-micro message with seven optional fields, numbered 1 to 7, and a has-flag for each.
 * getSerializedSize and writeTo both cover only flagged fields, in field-number order. mergeFrom
 * reads tags until input ends or an unknown field cannot be skipped, and sets each value together
 * with its flag. cachedSize holds the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RoundResultMessage extends MessageMicro {
    /**
     * -1 means no size has been computed yet; getSerializedSize overwrites it each time it runs.
     */
    public int cachedSize;
    public boolean enabled;
    public EventEntry eventEntry;
    public boolean hasDetails;
    public boolean hasEnabled;
    public boolean hasId;
    public boolean hasRoundId;
    public boolean hasStartTime;
    public boolean hasState;
    public boolean hasTitle;
    public long id;
    public long roundId;
    /**
     * Must be non-null whenever hasState is true, because the size and write methods read its
     * number.
     */
    public RegistrationState stateKind;
    public long startTime;
    public String title;

    /**
     * Every has-flag starts false, so a new message writes nothing and sizes to 0 until fields are
     * marked.
     */
    public RoundResultMessage() {
        this.title = "";
        this.id = 0L;
        this.roundId = 0L;
        this.startTime = 0L;
        this.eventEntry = null;
        this.enabled = false;
        this.cachedSize = -1;
    }

    @Override
    public int getCachedSize()
    {
        // The size is computed only while none is cached, so later field changes are not reflected
        // until getSerializedSize runs again.
        if (this.cachedSize < 0)
            getSerializedSize();
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize()
    {
        int i = 0;
        if (this.hasTitle)
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.title);
        if (this.hasId)
            i += CodedOutputStreamMicro.computeInt64Size(2, this.id);
        if (this.hasState)
            i += CodedOutputStreamMicro.computeEnumSize(3, this.stateKind.number);
        if (this.hasRoundId)
            i += CodedOutputStreamMicro.computeInt64Size(4, this.roundId);
        if (this.hasStartTime)
            i += CodedOutputStreamMicro.computeInt64Size(5, this.startTime);
        if (this.hasDetails)
            i += CodedOutputStreamMicro.computeMessageSize(6, this.eventEntry);
        if (this.hasEnabled)
            i += CodedOutputStreamMicro.computeBoolSize(7, this.enabled);
        this.cachedSize = i;
        return i;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro paramCodedInputStreamMicro) throws IOException
    {
        while (true)
        {
            // A tag is the field number shifted left 3 bits, ORed with the wire type: 10 is field
            // 1 length-delimited (1<<3|2), 16 is field 2 varint (2<<3|0), and 50 is field 6 as an
            // embedded message.
            int i = paramCodedInputStreamMicro.readTag();
            switch (i)
                {
                // readTag returns 0 at end of input, which ends the merge.
                case 0:
                    return this;
                case 10:
                    String readTitle = paramCodedInputStreamMicro.readString();
                    this.hasTitle = true;
                    this.title = readTitle;
                    break;
                case 16:
                    long readId = paramCodedInputStreamMicro.readInt64();
                    this.hasId = true;
                    this.id = readId;
                    break;
                case 24:
                    int k = paramCodedInputStreamMicro.readEnum();
                    RegistrationState state = RegistrationState.fromNumber(k);
                    // When fromNumber gives null for an unknown number, the value is dropped and
                    // hasState and stateKind keep their previous values.
                    if (state != null)
                    {
                        this.hasState = true;
                        this.stateKind = state;
                    }
                    break;
                case 32:
                    long readRoundId = paramCodedInputStreamMicro.readInt64();
                    this.hasRoundId = true;
                    this.roundId = readRoundId;
                    break;
                case 40:
                    long readStartTime = paramCodedInputStreamMicro.readInt64();
                    this.hasStartTime = true;
                    this.startTime = readStartTime;
                    break;
                case 50:
                    // Each occurrence of field 6 replaces eventEntry with a newly parsed object
                    // instead of merging into the old one.
                    EventEntry details = new EventEntry();
                    paramCodedInputStreamMicro.readMessage(details);
                    this.hasDetails = true;
                    this.eventEntry = details;
                    break;
                case 56:
                    boolean readEnabled = paramCodedInputStreamMicro.readBool();
                    this.hasEnabled = true;
                    this.enabled = readEnabled;
                    break;
                default:
                    // Unknown fields are skipped; if parseUnknownField returns false, parsing
                    // stops and returns the message as read so far.
                    if (parseUnknownField(paramCodedInputStreamMicro, i))
                            break;
                    return this;
                }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro paramCodedOutputStreamMicro) throws IOException
    {
        // The writes follow the same flags and field order as getSerializedSize, and both must
        // stay in step so the cached size matches the bytes written.
        if (this.hasTitle)
            paramCodedOutputStreamMicro.writeString(1, this.title);
        if (this.hasId)
            paramCodedOutputStreamMicro.writeInt64(2, this.id);
        if (this.hasState)
            paramCodedOutputStreamMicro.writeEnum(3, this.stateKind.number);
        if (this.hasRoundId)
            paramCodedOutputStreamMicro.writeInt64(4, this.roundId);
        if (this.hasStartTime)
            paramCodedOutputStreamMicro.writeInt64(5, this.startTime);
        if (this.hasDetails)
            paramCodedOutputStreamMicro.writeMessage(6, this.eventEntry);
        if (this.hasEnabled)
            paramCodedOutputStreamMicro.writeBool(7, this.enabled);
    }
}
