/*
 * Encodes and decodes a protobuf-micro message with three optional fields: int32 points as field
 * 1, int64 timestamp as field 2, and kind as field 3. A has-flag guards each field.
 * getSerializedSize sums only the flagged fields and caches the total in memoizedSize, and
 * getCachedSize reuses that total. mergeFrom sets each value and its flag as tags arrive. writeTo
 * emits the flagged fields in field-number order, so its output matches the computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One class serves two wire shapes picked by variant: in variant 0 field 3 is a AwardStatisticsKind enum
 * held in kind, in every other variant it is a String. kind must always match the variant, or the
 * casts in getSerializedSize and writeTo fail.
 */
public final class ExtensionMessage extends MessageMicro {
	public final int variant;
	public Object kind;
	/**
	 * A value of -1 marks the size as not yet computed; getCachedSize then computes it on demand.
	 */
	public int memoizedSize;
	public int points;
	public long timestamp;
	public boolean hasPoints;
	public boolean hasTimestamp;
	public boolean hasKind;

	public ExtensionMessage(int variant) {
		this.variant = variant;
		// Only variant 1 starts kind as an empty string; other variants leave kind null. In every
		// variant hasKind stays false until parsing or a caller sets it.
		switch (this.variant) {
			case 1: {
				this.points = 0;
				this.timestamp = 0L;
				this.kind = "";
				this.memoizedSize = -1;
				return;
			}
		}
		this.points = 0;
		this.timestamp = 0L;
		this.memoizedSize = -1;
	}

	public int getCachedSize() {
		switch (this.variant) {
			case 0: {
				if (this.memoizedSize < 0) {
					this.getSerializedSize();
				}
				return this.memoizedSize;
			}
		}
		if (this.memoizedSize < 0) {
			this.getSerializedSize();
		}
		return this.memoizedSize;
	}

	public int getSerializedSize() {
		switch (this.variant) {
			case 0: {
				int size = 0;
				if (this.hasPoints) {
					// Each compute call counts the tag bytes as well as the value bytes.
					size += CodedOutputStreamMicro.computeInt32Size(1, this.points);
				}
				if (this.hasTimestamp) {
					size += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
				}
				if (this.hasKind) {
					size += CodedOutputStreamMicro.computeEnumSize(3, ((AwardStatisticsKind) this.kind).number);
				}
				this.memoizedSize = size;
				return size;
			}
		}
		int size = 0;
		if (this.hasPoints) {
			size += CodedOutputStreamMicro.computeInt32Size(1, this.points);
		}
		if (this.hasTimestamp) {
			size += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
		}
		if (this.hasKind) {
			size += CodedOutputStreamMicro.computeStringSize(3, (String) this.kind);
		}
		this.memoizedSize = size;
		return size;
	}

	public MessageMicro mergeFrom(CodedInputStreamMicro source) throws IOException {
		switch (this.variant) {
			case 0: {
				while (true) {
					// A tag is the field number shifted left by three, OR'd with the wire type.
					// Tag 0 means end of input, 8 is field 1 varint, 16 is field 2 varint and 24
					// is field 3 varint.
					final int tag = source.readTag();
					switch (tag) {
						case 0: {
							return this;
						}
						default: {
							// Unknown tags are skipped and the loop keeps reading. A false result
							// from parseUnknownField ends parsing early.
							if (!this.parseUnknownField(source, tag)) {
								return this;
							}
							break;
						}
						case 8: {
							final int points = source.readInt32();
							this.hasPoints = true;
							this.points = points;
							continue;
						}
						case 16: {
							final long timestamp = source.readInt64();
							this.hasTimestamp = true;
							this.timestamp = timestamp;
							continue;
						}
						case 24: {
							final int enum1 = source.readEnum();
							AwardStatisticsKind leagueType;
							// Only enum numbers 1 and 2 are accepted. Any other number is read and
							// dropped, so hasKind and kind keep their earlier values.
							switch (enum1) {
								case 1: {
									leagueType = AwardStatisticsKind.CAREER;
									break;
								}
								case 2: {
									leagueType = AwardStatisticsKind.LEAGUE;
									break;
								}
								default: {
									leagueType = null;
									break;
								}
							}
							if (leagueType != null) {
								this.hasKind = true;
								this.kind = leagueType;
								continue;
							}
							continue;
						}
					}
				}
			}
		}
		while (true) {
			final int tag = source.readTag();
			switch (tag) {
				case 0: {
					return this;
				}
				default: {
					if (!this.parseUnknownField(source, tag)) {
						return this;
					}
					break;
				}
				case 8: {
					final int points = source.readInt32();
					this.hasPoints = true;
					this.points = points;
					continue;
				}
				case 16: {
					final long timestamp = source.readInt64();
					this.hasTimestamp = true;
					this.timestamp = timestamp;
					continue;
				}
				// Tag 26 is field 3 with wire type 2, a length-delimited string, which is how the
				// non-enum variants carry kind.
				case 26: {
					final String string = source.readString();
					this.hasKind = true;
					this.kind = string;
					continue;
				}
			}
		}
	}

	public void writeTo(CodedOutputStreamMicro output) throws IOException {
		switch (this.variant) {
			case 0: {
				if (this.hasPoints) {
					output.writeInt32(1, this.points);
				}
				if (this.hasTimestamp) {
					output.writeInt64(2, this.timestamp);
				}
				if (this.hasKind) {
					output.writeEnum(3, ((AwardStatisticsKind) this.kind).number);
				}
				return;
			}
			default: {
				if (this.hasPoints) {
					output.writeInt32(1, this.points);
				}
				if (this.hasTimestamp) {
					output.writeInt64(2, this.timestamp);
				}
				if (this.hasKind) {
					output.writeString(3, (String) this.kind);
				}
			}
		}
	}
}
