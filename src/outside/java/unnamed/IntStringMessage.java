package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf-micro message holding three int32 fields and one string field, each with its own
 * has-flag.
 */
public final class IntStringMessage extends MessageMicro {
	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0) getSerializedSize();

		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		// The total must match what writeTo emits. cachedSize caches it until the next call.
		int value = 0;

		if (this.hasFirstInt) {
			value = 0 + CodedOutputStreamMicro.computeInt32Size(1, firstInt);
		}

		if (this.hasSecondInt) {
			value += CodedOutputStreamMicro.computeInt32Size(2, secondInt);
		}

		if (this.hasName) {
			value += CodedOutputStreamMicro.computeStringSize(3, name);
		}

		if (this.hasCount) {
			value += CodedOutputStreamMicro.computeInt32Size(4, count);
		}

		cachedSize = value;
		return value;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
		while (true) {
			// The tag is (field << 3) | wire type. For example, 8 is field 1 varint, 16 is field
			// 2, 26 is field 3 length-delimited, and 32 is field 4.
			int rx = in.readTag();

			// Tag 0 marks the end of the input.
			if (rx == 0) {
				return this;
			}

			if (rx == 8) {
				int firstIntResult = in.readInt32();
				hasFirstInt = true;
				firstInt = firstIntResult;
				continue;
			}

			if (rx == 16) {
				int secondIntResult = in.readInt32();
				hasSecondInt = true;
				secondInt = secondIntResult;
				continue;
			}

			if (rx == 26) {
				String nameResult = in.readString();
				hasName = true;
				name = nameResult;
				continue;
			}

			if (rx == 32) {
				int countResult = in.readInt32();
				hasCount = true;
				count = countResult;
				continue;
			}

			// Unknown fields are skipped. A false return ends parsing.
			if (!this.parseUnknownField(in, rx)) {
				break;
			}
		}

		return this;
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro out) throws IOException {
		if (this.hasFirstInt) {
			out.writeInt32(1, firstInt);
		}

		if (this.hasSecondInt) {
			out.writeInt32(2, secondInt);
		}

		if (this.hasName) {
			out.writeString(3, name);
		}

		if (this.hasCount) {
			out.writeInt32(4, count);
		}
	}

	public boolean hasFirstInt;
	public boolean hasSecondInt;
	public boolean hasName;
	public boolean hasCount;

	public int firstInt;
	public int secondInt;

	public String name;
	public int count;
	public int cachedSize;

	public IntStringMessage() {
		super();
		this.firstInt = 0;
		this.secondInt = 0;
		this.name = "";
		this.count = 0;
		// -1 means the size has not been computed yet.
		this.cachedSize = -1;
	}
}
