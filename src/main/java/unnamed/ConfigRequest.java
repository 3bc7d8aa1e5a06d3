/*
 * One protobuf micro message class covering eleven type branches, each carrying a single field 1
 * whose payload class is chosen by type: type 3 holds raw bytes, type 8 and any type outside 0–9
 * hold an enum, and the rest hold nested messages. mergeFrom reads field 1 into the untyped value
 * and sets hasValue. getSerializedSize computes the encoded length and stores it in cachedSize,
 * getCachedSize reuses that stored length, and writeTo emits field 1 only when hasValue is set.
 * Every method casts value to the class its type expects, so a mismatched value makes sizing and
 * writing throw ClassCastException.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ConfigRequest extends MessageMicro {

    // Selects which payload type field 1 carries.
    public final int type;
    /**
     * Decides whether field 1 is sized and written. In this class only mergeFrom sets it, and it
     * stays unchanged when an enum number read from the stream is not recognised.
     */
    public boolean hasValue;
    /**
     * The runtime class must match type: ShortUserProfile for 0, FriendsOperationResult for 1,
     * OneofMessage for 2 and 5, ByteStringMicro for 3, ProtoRecord2 for 4, ChipsGift for 6,
     * OrderResponse for 7, ProfileGender for 8, ProfileResultMessage for 9, and PlatformType
     * otherwise.
     */
    public Object value;
    /**
     * A negative value means no size has been computed yet. It is not cleared when hasValue or
     * value change, so getCachedSize returns whatever size was last computed.
     */
    public int cachedSize;

    /**
     * Starts with value null, hasValue false and cachedSize -1, so the message encodes to zero
     * bytes until field 1 is read or set.
     */
    public ConfigRequest(int type) {
        super();
        this.type = type;
        this.value = null;
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // Every branch is identical: a negative cachedSize triggers getSerializedSize, which also
        // stores the result, and otherwise the stored size is returned without recomputing.
        switch (type) {

            case 0: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            case 1: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            case 2: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            case 3: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            case 4: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            case 5: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            case 6: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            case 7: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            case 8: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            case 9: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }

            default: {

                return this.cachedSize < 0 ? this.getSerializedSize() : this.cachedSize;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int size;
        Object value_;

        // Each branch gives 0 when hasValue is false and otherwise the full encoded length of
        // field 1, tag included, then stores it in cachedSize. The cast in each branch selects the
        // payload class for that type.
        switch (type) {

            case 0: {

                size = this.hasValue ? CodedOutputStreamMicro.computeMessageSize(1, (ShortUserProfile)this.value) : 0;
                this.cachedSize = size;
                return size;
            }

            case 1: {

                size = this.hasValue ? CodedOutputStreamMicro.computeMessageSize(1, (FriendsOperationResult)this.value) : 0;
                this.cachedSize = size;
                return size;
            }

            case 2: {

                size = this.hasValue ? CodedOutputStreamMicro.computeMessageSize(1, (OneofMessage)this.value) : 0;
                this.cachedSize = size;
                return size;
            }

            case 3: {

                // A bytes field is sized as one tag byte, a length varint and the data, so a
                // 5-byte ByteStringMicro gives 1 + 1 + 5 = 7.
                size = this.hasValue ? CodedOutputStreamMicro.computeBytesSize(1, (ByteStringMicro)this.value) : 0;
                this.cachedSize = size;
                return size;
            }

            case 4: {

                size = this.hasValue ? CodedOutputStreamMicro.computeMessageSize(1, (ProtoRecord2)this.value) : 0;
                this.cachedSize = size;
                return size;
            }

            case 5: {

                size = this.hasValue ? CodedOutputStreamMicro.computeMessageSize(1, (OneofMessage)this.value) : 0;
                this.cachedSize = size;
                return size;
            }

            case 6: {

                size = this.hasValue ? CodedOutputStreamMicro.computeMessageSize(1, (ChipsGift)this.value) : 0;
                this.cachedSize = size;
                return size;
            }

            case 7: {

                size = this.hasValue ? CodedOutputStreamMicro.computeMessageSize(1, (OrderResponse)this.value) : 0;
                this.cachedSize = size;
                return size;
            }

            case 8: {

                value_ = this.value;
                // An enum is sized by its number as a varint after a one-byte tag: number 1 gives
                // 1 + 1 = 2, and a number of 128 or more needs a second varint byte.
                size = this.hasValue ? CodedOutputStreamMicro.computeEnumSize(1, ((ProfileGender)value_).number) : 0;
                this.cachedSize = size;
                return size;
            }

            case 9: {

                size = this.hasValue ? CodedOutputStreamMicro.computeMessageSize(1, (ProfileResultMessage)this.value) : 0;
                this.cachedSize = size;
                return size;
            }

            default: {

                value_ = this.value;
                size = this.hasValue ? CodedOutputStreamMicro.computeEnumSize(1, ((PlatformType)value_).number) : 0;
                this.cachedSize = size;
                return size;
            }
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Every branch loops over tags until tag 0, which marks end of input, and handles only
        // field 1. Any other tag is passed to parseUnknownField.
        switch (type) {
            case 0: {

                int tag;
                ShortUserProfile message;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). A later
                    // occurrence builds a fresh message and replaces the earlier one instead of
                    // merging into it.
                    if(tag == 10) {

                        message = new ShortUserProfile();
                        input.readMessage(message);
                        // hasValue and value are set only after readMessage returns, so an
                        // IOException from the stream leaves both as they were.
                        this.hasValue = true;
                        this.value = message;
                        continue;
                    }

                    // A false result from parseUnknownField stops the loop, and the method returns
                    // this holding whatever field 1 had already been read.
                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

            case 1: {

                int tag;
                FriendsOperationResult message;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    if(tag == 10) {

                        message = new FriendsOperationResult();
                        input.readMessage(message);
                        this.hasValue = true;
                        this.value = message;
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

            case 2: {

                int tag;
                OneofMessage message;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    if(tag == 10) {

                        // Types 2 and 5 both hold OneofMessage, built here with 4 and in type 5
                        // with 5. Their sizing and writing branches cast to the same class.
                        message = new OneofMessage(4, false);
                        input.readMessage(message);
                        this.hasValue = true;
                        this.value = message;
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

            case 3: {

                int tag;
                ByteStringMicro message;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    if(tag == 10) {

                        // Type 3 takes the bytes directly from the stream instead of reading a
                        // nested message.
                        message = input.readBytes();
                        this.hasValue = true;
                        this.value = message;
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }

                return this;
            }

            case 4: {

                int tag;
                ProtoRecord2 message;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    if(tag == 10) {

                        message = new ProtoRecord2();
                        input.readMessage(message);
                        this.hasValue = true;
                        this.value = message;
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

            case 5: {

                int tag;
                OneofMessage message;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    if(tag == 10) {

                        message = new OneofMessage(5, false);
                        input.readMessage(message);
                        this.hasValue = true;
                        this.value = message;
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

            case 6: {

                int tag;
                ChipsGift message;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    if(tag == 10) {

                        message = new ChipsGift();
                        input.readMessage(message);
                        this.hasValue = true;
                        this.value = message;
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

            case 7: {

                int tag;
                OrderResponse message;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    if(tag == 10) {

                        message = new OrderResponse();
                        input.readMessage(message);
                        this.hasValue = true;
                        this.value = message;
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

            case 8: {

                int tag;
                ProfileGender value_;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0), the encoding used
                    // for enums.
                    if(tag == 8) {

                        value_ = ProfileGender.forNumber(input.readEnum());
                        // A null from forNumber discards the number just read, leaving hasValue
                        // and value in their earlier state.
                        if(value_ != null) {

                            this.hasValue = true;
                            this.value = value_;
                        }
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

            case 9: {

                int tag;
                ProfileResultMessage message;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    if(tag == 10) {

                        // ProfileResultMessage is read through StringFormatKt.readProtoMessage rather than
                        // constructed here and passed to readMessage.
                        message = StringFormatKt.readProtoMessage(input);
                        this.hasValue = true;
                        this.value = message;
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

            default: {

                int tag;
                PlatformType value_;

                while(true) {

                    tag = input.readTag();
                    if(tag == 0) {

                        return this;
                    }

                    if(tag == 8) {

                        // Same handling as type 8: a number that PlatformType.forNumber does not
                        // match is read and discarded.
                        value_ = PlatformType.forNumber(input.readEnum());
                        if(value_ != null) {

                            this.hasValue = true;
                            this.value = value_;
                        }
                        continue;
                    }

                    if(!this.parseUnknownField(input, tag)) {
                        break;
                    }
                }


                return this;
            }

        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field 1 is written only when hasValue is set, which keeps the output in step with
        // getSerializedSize. A value that is present without hasValue is not written.
        switch (type) {
            case 0: {

                if(this.hasValue) {

                    output.writeMessage(1, (ShortUserProfile)this.value);
                }

                return;
            }

            case 1: {

                if(this.hasValue) {

                    output.writeMessage(1, (FriendsOperationResult)this.value);
                }

                return;
            }

            case 2: {

                if(this.hasValue) {

                    output.writeMessage(1, (OneofMessage)this.value);
                }

                return;
            }

            case 3: {

                if(this.hasValue) {

                    output.writeBytes(1, (ByteStringMicro)this.value);
                }

                return;
            }


            case 4: {

                if(this.hasValue) {

                    output.writeMessage(1, (ProtoRecord2)this.value);
                }

                return;
            }

            case 5: {

                if(this.hasValue) {

                    output.writeMessage(1, (OneofMessage)this.value);
                }

                return;
            }

            case 6: {

                if(this.hasValue) {

                    output.writeMessage(1, (ChipsGift)this.value);
                }

                return;
            }

            case 7: {

                if(this.hasValue) {

                    output.writeMessage(1, (OrderResponse)this.value);
                }

                return;
            }

            case 8: {

                if(this.hasValue) {

                    // Writes the enum's number, the same number getSerializedSize used for sizing.
                    output.writeEnum(1, ((ProfileGender)this.value).number);
                }

                return;
            }

            case 9: {

                if(this.hasValue) {

                    output.writeMessage(1, (ProfileResultMessage)this.value);
                }

                return;
            }

            default: {

                if(this.hasValue) {

                    output.writeEnum(1, ((PlatformType)this.value).number);
                }

                return;
            }
        }

    }

    /**
     * Leaves value at null and hasValue false, the same starting state as the one-argument
     * constructor.
     */
    public ConfigRequest(int type, boolean withoutDefault) {
        super();
        this.type = type;
        this.cachedSize = -1;
    }

    /**
     * Defaults to type 3 with value set to ByteStringMicro.EMPTY. hasValue stays false, so writeTo
     * emits nothing until mergeFrom reads field 1 or a caller sets hasValue.
     */
    public ConfigRequest() {
        super();
        this.type = 3;
        this.value = ByteStringMicro.EMPTY;
        this.cachedSize = -1;
    }
}
