/*
 * Protocol buffer message (micro runtime) with seven optional fields, each paired with a has-flag
 * that decides whether the field is sized, written, and set during parsing. getSerializedSize and
 * writeTo walk fields 1 to 7 in the same order with the same field numbers, and mergeFrom reads
 * them back by tag until input ends. cachedSize is shared state: getSerializedSize refreshes it
 * and getCachedSize reuses it, so it goes stale if fields change after sizing.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ChipsOperationMessage extends MessageMicro {

	/**
	 * -1 marks the size as not yet computed; any real size is zero or more.
	 */
	public int cachedSize = -1;
	public boolean hasAmount, hasData, hasMessage, hasName, hasReason, hasTimestamp, hasType;
	public long amount, timestamp;
	public AuthenticationResult type;
	public ByteStringMicro data;
	public String message, name, reason;

	@Override public final int getCachedSize() {
		// Only a call made while the value is still -1 pays for the computation.
		if (cachedSize < 0) getSerializedSize();
		return cachedSize;
	}

	@Override public final int getSerializedSize() {
		int size = 0;
		if (hasType) {
			size += CodedOutputStreamMicro.computeEnumSize(1, type.code);
		}
		if (hasMessage) {
			size += CodedOutputStreamMicro.computeStringSize(2, message);
		}
		if (hasName) {
			size += CodedOutputStreamMicro.computeStringSize(3, name);
		}
		if (hasData) {
			size += CodedOutputStreamMicro.computeBytesSize(4, data);
		}
		if (hasAmount) {
			size += CodedOutputStreamMicro.computeInt64Size(5, amount);
		}
		if (hasReason) {
			size += CodedOutputStreamMicro.computeStringSize(6, reason);
		}
		if (hasTimestamp) {
			size += CodedOutputStreamMicro.computeInt64Size(7, timestamp);
		}
		cachedSize = size;
		return size;
	}

	@Override public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0: {
					return this;
				}
				// A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint,
				// 18 is field 2 length-delimited (2*8+2), and so on up to 56 for field 7 as a
				// varint.
				case 8: {
					int rawValue = input.readEnum();
					AuthenticationResult value = AuthenticationResult.fromNumber(rawValue);
					// An enum number with no AuthenticationResult match is dropped, and hasType
					// keeps its earlier value.
					if ((null != value)) {
						hasType = true;
						type = value;
					}
					break;
				}
				case 18: {
					message = input.readString();
					hasMessage = true;
					break;
				}
				case 26: {
					name = input.readString();
					hasName = true;
					break;
				}
				case 34: {
					data = input.readBytes();
					hasData = true;
					break;
				}
				case 40: {
					amount = input.readInt64();
					hasAmount = true;
					break;
				}
				case 50: {
					reason = input.readString();
					hasReason = true;
					break;
				}
				case 56: {
					timestamp = input.readInt64();
					hasTimestamp = true;
					break;
				}
				default: {
					// Unrecognised tags are skipped; a false result ends the parse early and keeps
					// the fields read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
			}
		}
	}

	@Override public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (hasType) {
			output.writeEnum(1, type.code);
		}
		if (hasMessage) {
			output.writeString(2, message);
		}
		if (hasName) {
			output.writeString(3, name);
		}
		if (hasData) {
			output.writeBytes(4, data);
		}
		if (hasAmount) {
			output.writeInt64(5, amount);
		}
		if (hasReason) {
			output.writeString(6, reason);
		}
		if (hasTimestamp) {
			output.writeInt64(7, timestamp);
		}
	}
}
