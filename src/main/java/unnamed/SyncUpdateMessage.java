/*
 * Encodes and decodes one protobuf-micro message whose eleven optional fields each pair a value
 * with a has-flag. getSerializedSize, writeTo and mergeFrom walk the same field numbers 1 to 11 in
 * the same order, and getCachedSize reuses the last size that getSerializedSize stored. A field
 * counts as present only through its flag, which mergeFrom sets when it reads the field and a
 * sender must set by hand after assigning the value. Nested replies are parsed into new objects of
 * their own message classes, so each reply field holds what its last occurrence on the wire
 * carried.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The message of the photo service (SyncService). From the server it carries one part: an answer
 * to a request (fields 1 to 6), which goes to the request waiting for its class, or the news of a
 * purchase (field 7). To the server it carries one query (fields 8 to 11): the shop's avatars,
 * buying an avatar by name, a new avatar picture, or a picture's address to make the avatar from.
 * The answers to buying and to a new avatar are both an InfoMessage (code 0 is success).
 */
public final class SyncUpdateMessage extends MessageMicro {
    /**
     * Every has-flag starts false, so a fresh message sizes to 0 and writes no bytes until some
     * flag is set.
     */
    public boolean hasListReply;
    public AvatarListMessage listReply = null; // 1: the avatars of the shop
    public boolean hasOwnedReply;
    public AvatarListMessage ownedReply = null; // 2: the avatars the user owns
    public boolean hasDetailsReply;
    public ImageResponse detailsReply = null; // 3: a picture
    public boolean hasChangeReply;
    public InfoMessage changeReply = null; // 4: the outcome of setting a new avatar
    public boolean hasPriceReply;
    public PurchasedAvatarMessage priceReply = null; // 5: one avatar with its price
    public boolean hasOrderReply;
    public InfoMessage orderReply = null; // 6: the outcome of buying an avatar
    public boolean hasPurchaseEvent;
    public PurchaseEventMessage purchaseEvent = null; // 7: the user bought an item

    /**
     * The query fields start at false, the empty string and empty bytes; once their flags are set,
     * even these defaults are sized and written.
     */
    public boolean hasListQuery;
    public boolean listQuery = false; // 8: asks for the shop's avatars
    public boolean hasOrderQuery;
    public String orderQuery = ""; // 9: buys the avatar of this name
    public boolean hasUploadQuery;
    public ByteStringMicro uploadQuery = ByteStringMicro.EMPTY; // 10: a new avatar picture
    public boolean hasUrlQuery;
    public String urlQuery = ""; // 11: the address of a picture to make the avatar from

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    /**
     * The size is computed at most once while cachedSize stays non-negative; later changes to the
     * fields do not reach the cache until getSerializedSize runs again.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Example: hasListQuery with true costs 2 bytes (tag 64 plus one value byte), and
        // hasOrderQuery with "abc" costs 5 (tag, length 3, three bytes), giving 7.
        int size = 0;
        if (this.hasListReply) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.listReply);
        }
        if (this.hasOwnedReply) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.ownedReply);
        }
        if (this.hasDetailsReply) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.detailsReply);
        }
        if (this.hasChangeReply) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.changeReply);
        }
        if (this.hasPriceReply) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.priceReply);
        }
        if (this.hasOrderReply) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.orderReply);
        }
        if (this.hasPurchaseEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.purchaseEvent);
        }
        if (this.hasListQuery) {
            size += CodedOutputStreamMicro.computeBoolSize(8, this.listQuery);
        }
        if (this.hasOrderQuery) {
            size += CodedOutputStreamMicro.computeStringSize(9, this.orderQuery);
        }
        // A bytes field costs a tag byte, a varint length and its contents: a 200-byte picture
        // takes 1 + 2 + 200 = 203.
        if (this.hasUploadQuery) {
            size += CodedOutputStreamMicro.computeBytesSize(10, this.uploadQuery);
        }
        if (this.hasUrlQuery) {
            size += CodedOutputStreamMicro.computeStringSize(11, this.urlQuery);
        }
        // Stored so that getCachedSize can return it without another pass over the fields.
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // A tag is (field number << 3) | wire type; tag 0 ends the input.
        while (true) {
            // Example: field 9 as a length-delimited string gives (9 << 3) | 2 = 74, the case that
            // fills orderQuery.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 to 58 are fields 1 to 7 with wire type 2; each case reads into a new
                // object and replaces the field, so a field sent twice keeps only its last value.
                case 10: {
                    AvatarListMessage value = new AvatarListMessage();
                    input.readMessage(value);
                    this.listReply = value;
                    this.hasListReply = true;
                    break;
                }
                case 18: {
                    AvatarListMessage value = new AvatarListMessage();
                    input.readMessage(value);
                    this.ownedReply = value;
                    this.hasOwnedReply = true;
                    break;
                }
                case 26: {
                    ImageResponse value = new ImageResponse();
                    input.readMessage(value);
                    this.detailsReply = value;
                    this.hasDetailsReply = true;
                    break;
                }
                case 34: {
                    InfoMessage value = new InfoMessage();
                    input.readMessage(value);
                    this.changeReply = value;
                    this.hasChangeReply = true;
                    break;
                }
                case 42: {
                    PurchasedAvatarMessage value = new PurchasedAvatarMessage();
                    input.readMessage(value);
                    this.priceReply = value;
                    this.hasPriceReply = true;
                    break;
                }
                case 50: {
                    InfoMessage value = new InfoMessage();
                    input.readMessage(value);
                    this.orderReply = value;
                    this.hasOrderReply = true;
                    break;
                }
                case 58: {
                    PurchaseEventMessage value = new PurchaseEventMessage();
                    input.readMessage(value);
                    this.purchaseEvent = value;
                    this.hasPurchaseEvent = true;
                    break;
                }
                // Tag 64 is field 8 with wire type 0, a varint read as a bool.
                case 64:
                    this.listQuery = input.readBool();
                    this.hasListQuery = true;
                    break;
                case 74:
                    this.orderQuery = input.readString();
                    this.hasOrderQuery = true;
                    break;
                // The bytes of field 10 are taken as one ByteStringMicro, whatever their length.
                case 82:
                    this.uploadQuery = input.readBytes();
                    this.hasUploadQuery = true;
                    break;
                case 90:
                    this.urlQuery = input.readString();
                    this.hasUrlQuery = true;
                    break;
                // Tags of other fields or wire types go to parseUnknownField; when it returns
                // false, parsing stops and the fields read so far stay set.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same order as getSerializedSize, so the size matches the bytes.
        if (this.hasListReply) {
            // Each block here pairs with its block in getSerializedSize; adding a field means
            // adding it to both places, and to mergeFrom, with the same number and flag.
            output.writeMessage(1, this.listReply);
        }
        if (this.hasOwnedReply) {
            output.writeMessage(2, this.ownedReply);
        }
        if (this.hasDetailsReply) {
            output.writeMessage(3, this.detailsReply);
        }
        if (this.hasChangeReply) {
            output.writeMessage(4, this.changeReply);
        }
        if (this.hasPriceReply) {
            output.writeMessage(5, this.priceReply);
        }
        if (this.hasOrderReply) {
            output.writeMessage(6, this.orderReply);
        }
        if (this.hasPurchaseEvent) {
            output.writeMessage(7, this.purchaseEvent);
        }
        if (this.hasListQuery) {
            output.writeBool(8, this.listQuery);
        }
        if (this.hasOrderQuery) {
            output.writeString(9, this.orderQuery);
        }
        if (this.hasUploadQuery) {
            output.writeBytes(10, this.uploadQuery);
        }
        if (this.hasUrlQuery) {
            output.writeString(11, this.urlQuery);
        }
    }
}
