package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One class for two message layouts; kind 0 uses the int at field 1 and a nested message at field
 * 3, other kinds use strings at 1, 2, 4 and the int at 3.
 */
public final class SettingsMessage extends MessageMicro {
	public final int kind;
	public boolean hasField1;
	public int intField;
	public boolean hasField2;
	public String stringField1;
	public Object objectField;
	public boolean hasField3;
	public String stringField2;
	public boolean hasField4;
	/**
	 * Negative means not yet computed; getCachedSize then computes it.
	 */
	public int cachedSize;

	public SettingsMessage(int kind) {
		this.kind = kind;
		switch (kind) {
		// Kind 1 starts objectField as an empty string because non-zero kinds write it as field 4
		// string.
		case 1: {
			stringField1 = "";
			stringField2 = "";
			intField = 0;
			objectField = "";
			cachedSize = -1;
			return;
		}
		default: {
			intField = 0;
			stringField1 = "";
			// Kind 0 leaves the nested message null until field 3 is read.
			objectField = null;
			stringField2 = "";
			cachedSize = -1;
			return;
		}
		}
	}

	@Override
	public final int getCachedSize() {;
	switch(kind) {
		default: {
			// Size is computed lazily and stored by getSerializedSize.
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		case 0: {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
		}
	}

	@Override
	public final int getSerializedSize() {
		switch (kind) {
		default: {
			int size = 0;
			// Only fields whose has flag is set are counted, matching writeTo.
			if (hasField1) {
				size += CodedOutputStreamMicro.computeStringSize(1, (String) stringField1);
			}
			if (hasField2) {
				size += CodedOutputStreamMicro.computeStringSize(2, (String) stringField2);
			}
			if (hasField3) {
				size += CodedOutputStreamMicro.computeInt32Size(3, (int) intField);
			}
			if (hasField4) {
				size += CodedOutputStreamMicro.computeStringSize(4, (String) objectField);
			}
			cachedSize = size;
			return size;
		}
		case 0: {
			int size = 0;
			if (hasField1) {
				size += CodedOutputStreamMicro.computeInt32Size(1, intField);
			}
			if (hasField2) {
				size += CodedOutputStreamMicro.computeStringSize(2, stringField1);
			}
			if (hasField3) {
				size += CodedOutputStreamMicro.computeMessageSize(3, (NestedMessage3) objectField);
			}
			if (hasField4) {
				size += CodedOutputStreamMicro.computeStringSize(4, stringField2);
			}
			cachedSize = size;
			return size;
		}
		}
	}

	@Override
	public final com.google.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		switch (kind) {
		default:
			while (true) {
				// Tags encode field number times 8 plus wire type, e.g. 18 is field 2
				// length-delimited and 24 is field 3 varint.
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 marks end of input.
				case 0: {
					return this;
				}
				case 10: {
					String x = input.readString();
					hasField1 = true;
					stringField1 = x;
					break;
				}
				case 18: {
					String x = input.readString();
					hasField2 = true;
					stringField2 = x;
					break;
				}
				case 24: {
					int x = input.readInt32();
					hasField3 = true;
					intField = x;
					break;
				}
				case 34: {
					String x = input.readString();
					hasField4 = true;
					objectField = x;
					break;
				}
				default: {
					// Unknown fields are skipped; parsing stops if the skip reports end of group.
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
				}

				}
			}
		case 0:
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0: {
					return this;
				}
				case 8: {
					int x = input.readInt32();
					hasField1 = true;
					intField = x;
					break;
				}
				case 18: {
					String x = input.readString();
					hasField2 = true;
					stringField1 = x;
					break;
				}
				case 26: {
					// A fresh nested message is built each time, so a repeated field 3 replaces
					// rather than merges.
					NestedMessage3 m = new NestedMessage3();
					input.readMessage((MessageMicro) m);
					hasField3 = true;
					objectField = m;
					break;
				}
				case 34: {
					String x = input.readString();
					hasField4 = true;
					stringField2 = x;
					break;
				}
				default: {
					if (!this.parseUnknownField(input, tag)) {
						return this;
					}
				}
				}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		switch (kind) {
		default: {
			// Write order follows field number, matching the size computed earlier.
			if (hasField1) {
				output.writeString(1, (String) stringField1);
			}
			if (hasField2) {
				output.writeString(2, (String) stringField2);
			}
			if (hasField3) {
				output.writeInt32(3, (int) intField);
			}
			if (hasField4) {
				output.writeString(4, (String) objectField);
			}
			return;
		}
		case 0: {
			if (hasField1) {
				output.writeInt32(1, intField);
			}
			if (hasField2) {
				output.writeString(2, stringField1);
			}
			if (hasField3) {
				output.writeMessage(3, (NestedMessage3) objectField);
			}
			if (hasField4) {
				output.writeString(4, stringField2);
			}
			return;
		}
		}
	}
}
