/*
 * A protobuf-micro message with one optional nested ProfileResultMessage in field 1. The
 * hasPayload flag marks whether that field is present. Sizing and writing skip the field when the
 * flag is false. Parsing reads tags until the end of input.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage2 extends MessageMicro {
	 // optional ProfileResultMessage payload = 1;
	public boolean hasPayload;
	public ProfileResultMessage payload = null;
	/**
	 * The value -1 means the size has not been computed yet, so getCachedSize calls
	 * getSerializedSize to fill it in.
	 */
	public int cachedSize = -1;
	
	public final int getCachedSize()
    {
        if (cachedSize < 0)
            getSerializedSize();
        return cachedSize;
    }

    
	public final int getSerializedSize()
    {
        int size = 0;
        if (hasPayload)
            size += CodedOutputStreamMicro.computeMessageSize(1, payload);
        cachedSize = size;
        return size;
    }

	
	public final MessageMicro mergeFrom(CodedInputStreamMicro cis) throws IOException
    {
        for (;;) {
            int tag = cis.readTag();
            switch (tag) {
            // A tag of 0 means the input is exhausted.
            case 0:
                return this;
            // Tag 10 is field 1 shifted left by three bits, ORed with wire type 2
            // (length-delimited).
            case 10:
            	ProfileResultMessage payload = StringFormatKt.readProtoMessage(cis);
                this.hasPayload = true;
                this.payload = payload;
                break;
            default:
                if (!parseUnknownField(cis, tag))
                    return this;
                break;
            }
        }
    }
	
	public final void writeTo(CodedOutputStreamMicro cos) throws IOException
    {
        if (hasPayload)
            cos.writeMessage(1, payload);
    }
}
