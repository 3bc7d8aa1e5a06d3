/*
 * Reads and writes the wrapper through the micro protobuf coder: mergeFrom fills message and
 * hasMessage, and getSerializedSize refreshes cachedSize, which getCachedSize then reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf micro message with a single optional field 1 holding a ProfileResultMessage; hasMessage marks
 * whether it is present and is the only thing writeTo and getSerializedSize check.
 */
public final class LocalityResponse extends MessageMicro
{
	public boolean hasMessage;
	public ProfileResultMessage message;
	/**
	 * -1 means the size has not been computed yet.
	 */
	public int cachedSize = -1;

    @Override
    public final int getCachedSize()
    {
		if (cachedSize < 0) {
			getSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public final int getSerializedSize()
	{
		int size = 0;
		if(hasMessage) {
			size = size + CodedOutputStreamMicro.computeMessageSize(1, message);
		}
		cachedSize = size;
		return size;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException
	{
		int tag;
		do {
            tag = input.readTag();
            // Tag 0 marks the end of the input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; a repeated
            // field 1 replaces the earlier message.
            if (tag == 10) {
            	ProfileResultMessage clientInfo = MessageReaders.readClientInfo(input);
            	hasMessage = true;
            	message = clientInfo;
            } else if (!parseUnknownField(input, tag)) {
                return this;
			}
		} while(true);
	}

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException
    {
		if(hasMessage) {
			output.writeMessage(1, message);
		}
	}
}
