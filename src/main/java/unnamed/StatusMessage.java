/*
 * Protobuf micro message with an optional nested order response, timestamp, payment state and
 * label, each paired with a has-flag that decides whether it is written, counted or was read.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StatusMessage extends MessageMicro
{
	public OrderResponse nested = null;
	public boolean hasNested;
	public PaymentStatus state;
	public boolean hasState;
	public String label = "";
	public boolean hasLabel;
	public long timestamp = 0;
	public boolean hasTimestamp;

	/**
	 * Fields are written in field-number order 1 to 4, which differs from declaration order.
	 */
	public final void writeTo(CodedOutputStreamMicro output) throws IOException
	{
		if (hasNested)
		{
			output.writeMessage(1, nested);
		}
		if (hasTimestamp)
		{
			output.writeInt64(2, timestamp);
		}
		if (hasState)
		{
			output.writeEnum(3, state.number);
		}
		if (hasLabel)
		{
			output.writeString(4, label);
		}
	}

	/**
	 * -1 marks the size as not yet computed; getSerializedSize refreshes it.
	 */
	public int cachedSize = -1;

	public final int getCachedSize()
	{
		if (cachedSize < 0)
		{
			getSerializedSize();
		}
		return cachedSize;
	}

	public final int getSerializedSize()
	{
		int size = 0;
		if (hasNested)
		{
			size += CodedOutputStreamMicro.computeMessageSize(1, nested);
		}
		if (hasTimestamp)
		{
			size += CodedOutputStreamMicro.computeInt64Size(2, timestamp);
		}
		if (hasState)
		{
			size += CodedOutputStreamMicro.computeEnumSize(3, state.number);
		}
		if (hasLabel)
		{
			size += CodedOutputStreamMicro.computeStringSize(4, label);
		}
		cachedSize = size;
		return size;
	}

	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException
	{
		while (true)
		{
			int tag = input.readTag();
			if (tag == 0)
			{
				break;
			}
			// Tags are the field number shifted left three bits plus the wire type: 10 is field 1
			// length-delimited, 16 field 2 varint, 24 field 3 varint, 34 field 4 length-delimited.
			if (tag == 10)
			{
				OrderResponse orderResponse = new OrderResponse();
				input.readMessage(orderResponse);

				hasNested = true;
				nested = orderResponse;
			}
			else if (tag == 16)
			{
				long timestamp = input.readInt64();

				hasTimestamp = true;
				this.timestamp = timestamp;
			}
			else if (tag == 24)
			{
				int stateEnum = input.readEnum();
				PaymentStatus paymentStatus = PaymentStatus.forNumber(stateEnum);
				// An enum number with no PaymentStatus is dropped, leaving state and hasState
				// unchanged.
				if (paymentStatus != null)
				{
					hasState = true;
					state = paymentStatus;
				}
			}
			else if (tag == 34)
			{
				String label = input.readString();

				hasLabel = true;
				this.label = label;
			}
			else
			{
				// Parsing stops when skipping the unknown field returns false.
				if (!parseUnknownField(input, tag))
				{
					break;
				}
			}
		}

		return this;
	}
}
