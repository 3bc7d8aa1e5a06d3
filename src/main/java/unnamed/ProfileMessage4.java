/*
 * Holds a protobuf-micro message with two optional nested messages: a OneofMessage as field 1 and
 * a CounterMessage as field 2, each guarded by its has flag. Sizing and writing include a field
 * only when its flag is set. mergeFrom sets each flag together with its value, so a parsed field
 * is written back out.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ProfileMessage4 extends MessageMicro {
	public int cachedSize = -1;
	public boolean hasFirst;
	public boolean hasSecond;
	public OneofMessage first;
	public CounterMessage second;

	@Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
		if (this.cachedSize < 0) {
			getSerializedSize();
		}
		return this.cachedSize;
	}

	@Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
		int computeMessageSize = this.hasFirst ? CodedOutputStreamMicro.computeMessageSize(1, this.first) + 0 : 0;
		if (this.hasSecond) {
			computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, this.second);
		}
		this.cachedSize = computeMessageSize;
		return computeMessageSize;
	}

	@Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		while (true) {
			int tag = input.readTag();
			if (tag == 0) {
				return this;
			}
			// Tags 10 and 18 are fields 1 and 2 encoded as length-delimited messages. A repeated
			// occurrence replaces the earlier value rather than merging into it.
			if (tag == 10) {
				OneofMessage first = new OneofMessage(1, false);
				input.readMessage(first);
				this.hasFirst = true;
				this.first = first;
			} else if (tag == 18) {
				CounterMessage second = new CounterMessage();
				input.readMessage(second);
				this.hasSecond = true;
				this.second = second;
			} else if (!parseUnknownField(input, tag)) {
				return this;
			}
		}
	}

	@Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasFirst) {
			output.writeMessage(1, this.first);
		}
		if (this.hasSecond) {
			output.writeMessage(2, this.second);
		}
	}
}
