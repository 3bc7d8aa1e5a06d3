/*
 * Holds four optional int32 protobuf-micro fields, each paired with a has-flag that records
 * whether it was set. mergeFrom reads fields from a stream and sets their flags, getSerializedSize
 * and writeTo both handle only flagged fields, and getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedMessage3 extends MessageMicro {
	public boolean hasFirst;
	public int first = 0;

	public boolean hasSecond;
	public int second = 0;

	public boolean hasThird;
	public int third = 0;

	public boolean hasFourth;
	public int fourth = 0;

	
	/**
	 * A negative value means no size has been computed yet; otherwise it holds the size from the
	 * most recent getSerializedSize call, not from the current field values.
	 */
	public int cachedSize = -1;
	@Override
	public int getCachedSize() {
		if (cachedSize < 0) {
			getSerializedSize();
		}
		return cachedSize;
	}

	@Override
	public int getSerializedSize() {
		int size = 0;
		if (hasFirst) {
			size += CodedOutputStreamMicro.computeInt32Size(1, first);
		}
		if (hasSecond) {
			size += CodedOutputStreamMicro.computeInt32Size(2, second);
		}
		if (hasThird) {
			size += CodedOutputStreamMicro.computeInt32Size(3, third);
		}
		if (hasFourth) {
			size += CodedOutputStreamMicro.computeInt32Size(4, fourth);
		}
		cachedSize = size;
		return size;
	}

	@Override
	public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		while (true) {
			int tag = input.readTag();
			// Each tag is the field number shifted left by three plus wire type 0 (varint): field
			// 1 gives 8 and field 4 gives 32, while tag 0 marks the end of input.
			switch (tag) {
				case 0:
					return this;
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8: {
					first = input.readInt32();
					hasFirst = true;
					break;
				}
				case 16: {
					second = input.readInt32();
					hasSecond = true;
					break;
				}
				case 24: {
					third = input.readInt32();
					hasThird = true;
					break;
				}
				case 32: {
					fourth = input.readInt32();
					hasFourth = true;
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (hasFirst) {
			output.writeInt32(1, first);
		}
		if (hasSecond) {
			output.writeInt32(2, second);
		}
		if (hasThird) {
			output.writeInt32(3, third);
		}
		if (hasFourth) {
			output.writeInt32(4, fourth);
		}
	}
}
