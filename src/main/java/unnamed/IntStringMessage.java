/*
 * Holds a protobuf-micro message with four optional fields: field 1 and 2 are int32, field 3 is a
 * string and field 4 is an int32 count, and each has its own presence flag. writeTo emits only the
 * flagged fields, in field order. getSerializedSize adds up the same fields and stores the sum in
 * cachedSize, which getCachedSize fills in lazily. mergeFrom reads tags until the input ends and
 * sets each value together with its flag. The nested ByMode class keeps one string and two ints,
 * but the field number and wire type of each depend on the mode passed to its constructor.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntStringMessage extends MessageMicro {
	@Override
	public final int getCachedSize() {
		// cachedSize starts at -1, so the first call computes it. Changing a field afterwards does
		// not reset it, so a later read returns the size from the last getSerializedSize call.
		if (this.cachedSize < 0) getSerializedSize();

		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		int value = 0;

		// Only flagged fields count. For example, with just firstInt = 5 set, the size is 1 tag
		// byte plus 1 varint byte, which is 2. A negative int32 takes 10 varint bytes.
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
			// readTag returns 0 at the end of the input, which is the normal exit.
			int rx = in.readTag();

			if (rx == 0) {
				return this;
			}

			// A tag is the field number shifted left by 3, ORed with the wire type. So 8 is field
			// 1 as a varint, 16 is field 2, 26 is field 3 length-delimited and 32 is field 4.
			if (rx == 8) {
				int firstIntResult = in.readInt32();
				// If a field appears twice, the last value wins. Fields missing from the input
				// keep their current values, so merging into a used object mixes old and new data.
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

			// Any other tag goes to the base class. When it reports the tag cannot be skipped,
			// parsing stops and returns what was read so far.
			if (!this.parseUnknownField(in, rx)) {
				break;
			}
		}

		return this;
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro out) throws IOException {
		// Fields are written in the same order and under the same flags that getSerializedSize
		// counts. A flagged field holding its default value is still written.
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

	/**
	 * The flags alone decide whether a field is present, whatever its value. Code that sets a
	 * value must also set its flag, or the value is not serialized.
	 */
	public boolean hasFirstInt;
	public boolean hasSecondInt;
	public boolean hasName;
	public boolean hasCount;

	public int firstInt;
	public int secondInt;

	public String name;
	public int count;
	/**
	 * A value of -1 means the size has not been computed yet.
	 */
	public int cachedSize;

	public IntStringMessage() {
		super();
		this.firstInt = 0;
		this.secondInt = 0;
		this.name = "";
		this.count = 0;
		this.cachedSize = -1;
	}

	/**
	 * The mode picks the wire layout. In mode 0 and any mode outside 0 to 4: field 1 is
	 * stringValue, field 2 is intValueA and field 3 is intValueB. In modes 1 to 3: field 1 is
	 * intValueA, field 2 is intValueB and field 3 is stringValue. In mode 4: field 1 is intValueA,
	 * field 2 is stringValue and field 3 is intValueB.
	 */
	public static final class ByMode extends MessageMicro {
		public final int mode;
		public String stringValue;
		public int intValueA;
		public int intValueB;
		public boolean hasStringField;
		/**
		 * Whatever its name, each flag marks a field number: hasStringField is field 1,
		 * hasIntValueB is field 2 and hasStringFieldAlt is field 3. In every layout each value is
		 * paired with its own flag.
		 */
		public boolean hasIntValueB;
		public boolean hasStringFieldAlt;
		public int cachedSize;

		public ByMode(int mode) {
			super();
			this.mode = mode;
			this.stringValue = "";
			this.intValueA = 0;
			this.intValueB = 0;
			this.cachedSize = -1;
		}

		@Override
		public final int getCachedSize() {
			// Every branch does the same lazy fill, so the mode does not change this result.
			switch (this.mode) {
				case 0: {
					if (this.cachedSize < 0) {
						this.getSerializedSize();
					}
					return this.cachedSize;
				}
				case 1: {
					if (this.cachedSize < 0) {
						this.getSerializedSize();
					}
					return this.cachedSize;
				}
				case 2: {
					if (this.cachedSize < 0) {
						this.getSerializedSize();
					}
					return this.cachedSize;
				}
				case 3: {
					if (this.cachedSize < 0) {
						this.getSerializedSize();
					}
					return this.cachedSize;
				}
				case 4: {
					if (this.cachedSize < 0) {
						this.getSerializedSize();
					}
					return this.cachedSize;
				}
				default: {
					if (this.cachedSize < 0) {
						this.getSerializedSize();
					}
					return this.cachedSize;
				}
			}
		}

		@Override
		public final int getSerializedSize() {
			int size = 0;
			switch (this.mode) {
				case 0: {
					if (this.hasStringField) {
						size = CodedOutputStreamMicro.computeStringSize(1, this.stringValue);
					}

					if (this.hasIntValueB) {
						size += CodedOutputStreamMicro.computeInt32Size(2, this.intValueA);
					}
					if (this.hasStringFieldAlt) {
						size += CodedOutputStreamMicro.computeInt32Size(3, this.intValueB);
					}

					this.cachedSize = size;
					return size;
				}
				case 1: {
					if (this.hasStringField) {
						size = CodedOutputStreamMicro.computeInt32Size(1, this.intValueA);
					}

					if (this.hasIntValueB) {
						size += CodedOutputStreamMicro.computeInt32Size(2, this.intValueB);
					}
					if (this.hasStringFieldAlt) {
						size += CodedOutputStreamMicro.computeStringSize(3, this.stringValue);
					}

					this.cachedSize = size;
					return size;
				}
				case 2: {
					if (this.hasStringField) {
						size = CodedOutputStreamMicro.computeInt32Size(1, this.intValueA);
					}

					if (this.hasIntValueB) {
						size += CodedOutputStreamMicro.computeInt32Size(2, this.intValueB);
					}
					if (this.hasStringFieldAlt) {
						size += CodedOutputStreamMicro.computeStringSize(3, this.stringValue);
					}

					this.cachedSize = size;
					return size;
				}
				case 3: {
					if (this.hasStringField) {
						size = CodedOutputStreamMicro.computeInt32Size(1, this.intValueA);
					}

					if (this.hasIntValueB) {
						size += CodedOutputStreamMicro.computeInt32Size(2, this.intValueB);
					}
					if (this.hasStringFieldAlt) {
						size += CodedOutputStreamMicro.computeStringSize(3, this.stringValue);
					}

					this.cachedSize = size;
					return size;
				}
				// For example, in mode 4 with only hasIntValueB set and stringValue "ab", the size
				// is 1 tag byte (18), 1 length byte and 2 data bytes, which is 4.
				case 4: {
					if (this.hasStringField) {
						size = CodedOutputStreamMicro.computeInt32Size(1, this.intValueA);
					}

					if (this.hasIntValueB) {
						size += CodedOutputStreamMicro.computeStringSize(2, this.stringValue);
					}
					if (this.hasStringFieldAlt) {
						size += CodedOutputStreamMicro.computeInt32Size(3, this.intValueB);
					}

					this.cachedSize = size;
					return size;
				}
			}

			// Modes outside 0 to 4 reach this point and are sized with the mode 0 layout.
			if (this.hasStringField) {
				size = CodedOutputStreamMicro.computeStringSize(1, this.stringValue);
			}

			if (this.hasIntValueB) {
				size += CodedOutputStreamMicro.computeInt32Size(2, this.intValueA);
			}
			if (this.hasStringFieldAlt) {
				size += CodedOutputStreamMicro.computeInt32Size(3, this.intValueB);
			}

			this.cachedSize = size;
			return size;
		}

		@Override
		public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
			// The accepted tags follow the mode's layout: 10, 16 and 24 for mode 0 and the
			// default, 8, 16 and 26 for modes 1 to 3, and 8, 18 and 24 for mode 4. The reader must
			// use the same mode as the writer.
			switch (this.mode) {
				case 0: {
					while (true) {
						int tag = input.readTag();
						if (tag == 0) {
							return this;
						}
						if (tag == 10) {
							this.stringValue = input.readString();
							this.hasStringField = true;
						}
						else if (tag == 16) {
							this.intValueA = input.readInt32();
							this.hasIntValueB = true;
						}
						else if (tag == 24) {
							this.intValueB = input.readInt32();
							this.hasStringFieldAlt = true;
						}
						else if (!this.parseUnknownField(input, tag)) {
							return this;
						}
					}
				}
				case 1:
				case 2:
				case 3: {
					while (true) {
						int tag = input.readTag();
						if (tag == 0) {
							return this;
						}
						if (tag == 8) {
							this.intValueA = input.readInt32();
							this.hasStringField = true;
						}
						else if (tag == 16) {
							this.intValueB = input.readInt32();
							this.hasIntValueB = true;
						}
						else if (tag == 26) {
							this.stringValue = input.readString();
							this.hasStringFieldAlt = true;
						}
						else if (!this.parseUnknownField(input, tag)) {
							return this;
						}
					}
				}
				case 4: {
					while (true) {
						int tag = input.readTag();
						if (tag == 0) {
							return this;
						}
						if (tag == 8) {
							this.intValueA = input.readInt32();
							this.hasStringField = true;
						}
						else if (tag == 18) {
							this.stringValue = input.readString();
							this.hasIntValueB = true;
						}
						else if (tag == 24) {
							this.intValueB = input.readInt32();
							this.hasStringFieldAlt = true;
						}
						else if (!this.parseUnknownField(input, tag)) {
							return this;
						}
					}
				}
				default: {
					while (true) {
						int tag = input.readTag();
						if (tag == 0) {
							return this;
						}
						if (tag == 10) {
							this.stringValue = input.readString();
							this.hasStringField = true;
						}
						else if (tag == 16) {
							this.intValueA = input.readInt32();
							this.hasIntValueB = true;
						}
						else if (tag == 24) {
							this.intValueB = input.readInt32();
							this.hasStringFieldAlt = true;
						}
						else if (!this.parseUnknownField(input, tag)) {
							return this;
						}
					}
				}
			}
		}

		@Override
		public final void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Each case writes in field order 1 to 3, matching the layout that getSerializedSize
			// uses for that mode, and then returns.
			switch (this.mode) {
				case 0: {
					if (this.hasStringField) {
						output.writeString(1, this.stringValue);
					}

					if (this.hasIntValueB) {
						output.writeInt32(2, this.intValueA);
					}

					if (this.hasStringFieldAlt) {
						output.writeInt32(3, this.intValueB);
					}

					return;
				}
				case 1: {
					if (this.hasStringField) {
						output.writeInt32(1, this.intValueA);
					}

					if (this.hasIntValueB) {
						output.writeInt32(2, this.intValueB);
					}

					if (this.hasStringFieldAlt) {
						output.writeString(3, this.stringValue);
					}

					return;
				}
				case 2: {
					if (this.hasStringField) {
						output.writeInt32(1, this.intValueA);
					}

					if (this.hasIntValueB) {
						output.writeInt32(2, this.intValueB);
					}

					if (this.hasStringFieldAlt) {
						output.writeString(3, this.stringValue);
					}

					return;
				}
				case 3: {
					if (this.hasStringField) {
						output.writeInt32(1, this.intValueA);
					}

					if (this.hasIntValueB) {
						output.writeInt32(2, this.intValueB);
					}

					if (this.hasStringFieldAlt) {
						output.writeString(3, this.stringValue);
					}

					return;
				}
				case 4: {
					if (this.hasStringField) {
						output.writeInt32(1, this.intValueA);
					}

					if (this.hasIntValueB) {
						output.writeString(2, this.stringValue);
					}

					if (this.hasStringFieldAlt) {
						output.writeInt32(3, this.intValueB);
					}

					return;
				}
			}

			// Modes outside 0 to 4 are written with the mode 0 layout, matching getSerializedSize
			// and mergeFrom.
			if (this.hasStringField) {
				output.writeString(1, this.stringValue);
			}

			if (this.hasIntValueB) {
				output.writeInt32(2, this.intValueA);
			}

			if (this.hasStringFieldAlt) {
				output.writeInt32(3, this.intValueB);
			}
		}
	}
}
