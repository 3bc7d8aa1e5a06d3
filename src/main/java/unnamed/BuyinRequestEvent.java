/*
 * Protocol buffer message with two optional fields, a nested ActionPayload as field 1 and an int64
 * timestamp as field 2, each paired with a has-flag. Only fields whose flag is set are counted by
 * getSerializedSize and written by writeTo. mergeFrom reads tags until input ends and sets both
 * the value and its flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class BuyinRequestEvent extends MessageMicro {
	/**
	 * -1 marks the size as not yet computed; getSerializedSize overwrites it on every call.
	 */
	public int cachedSize = -1;
	public boolean hasData;
	public boolean hasTimestamp;
	public ActionPayload data_ = null;

	public long timestamp_ = 0;

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0) {
			getSerializedSize();
		}
		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		int size = 0;
		if (this.hasData) {
			size += CodedOutputStreamMicro.computeMessageSize(1, this.data_);
		}
		if (this.hasTimestamp) {
			size += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp_);
		}
		this.cachedSize = size;
		return size;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		for (;;) {
			int tag = input.readTag();
			if (tag == 0) {
				return this;
			}
			switch (tag) {
				// Tag 10 is (1 << 3) | 2, field 1 length-delimited; tag 16 below is (2 << 3) | 0,
				// field 2 as a varint.
				case 10:
					ActionPayload data = MessageParser.readMessageFrom(input);
					this.hasData = true;
					this.data_ = data;
					break;
				case 16:
					long timestamp = input.readInt64();
					this.hasTimestamp = true;
					this.timestamp_ = timestamp;
					break;
				default:
					// A false result stops parsing and returns the message as read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasData) { output.writeMessage(1, this.data_); }
		if (this.hasTimestamp) { output.writeInt64(2, this.timestamp_); }
	}
}
