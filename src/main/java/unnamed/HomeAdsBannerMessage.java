/*
 * Reads and writes one banner message in the protobuf-micro wire format: a status enum, name,
 * description, timestamp, level, tag, two booleans and a repeated list of nested button messages.
 * mergeFrom sets each scalar together with its has-flag. getSerializedSize and writeTo emit only
 * the scalars whose has-flag is true, plus every list item, in the same field order.
 * getSerializedSize stores its total in cachedSize, which getCachedSize hands back without
 * recounting, so the size must be computed again after any field changes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf-micro message. Field numbers: 1 status, 2 displayName, 3 timestamp, 4 description, 5
 * repeated items, 6 active, 7 level, 8 flag, 9 tag.
 */
public final class HomeAdsBannerMessage extends MessageMicro {

    public String displayName;
    public long timestamp;
    public String description;
    public boolean active;
    public int level;
    public boolean flag;
    /**
     * Repeated field 5 has no has-flag: every element is counted and written, and an empty list
     * adds nothing to the output.
     */
    public List items;
    public String tag;
    /**
     * Each has-flag decides whether its field is encoded at all; setting a value without its flag
     * leaves it out of the output, even when the value differs from the default.
     */
    public boolean hasDisplayName;
    public boolean hasTimestamp;
    public boolean hasDescription;
    public boolean hasActive;
    public boolean hasLevel;
    public boolean hasFlag;
    public boolean hasTag;
    /**
     * Byte size of the last computed encoding, or -1 until getSerializedSize has run.
     */
    public int cachedSize;
    public ResultCode status;
    public boolean hasStatus;

    /**
     * Strings default to "" and the list to an immutable empty list. No has-flag is set, so
     * nothing is written until a field is set.
     */
    public HomeAdsBannerMessage() {
        // With hasStatus false, the null status is never read by the size count or by writeTo.
        status = null;
        hasStatus = false;
        this.displayName = "";
        this.hasDisplayName = false;
        this.timestamp = 0L;
        this.hasTimestamp = false;
        this.description = "";
        this.hasDescription = false;
        this.items = Collections.emptyList();
        this.active = false;
        this.hasActive = false;
        this.level = 0;
        this.hasLevel = false;
        this.flag = false;
        this.hasFlag = false;
        this.tag = "";
        this.hasTag = false;
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // A negative value means the size was never computed. Field changes do not invalidate the
        // cache.
        if(this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each present field adds its tag plus its value. For example, status OK (value 1) costs 2
        // bytes, and displayName "abc" costs 1 tag byte, 1 length byte and 3 bytes, so the two
        // together give 7.
        int size;
        if(this.hasStatus) {
            // hasStatus must only be true with a non-null status, or this dereference throws.
            size = CodedOutputStreamMicro.computeEnumSize(1, this.status.value);
        } else {
            size = 0;
        }

        if(this.hasDisplayName) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.displayName);
        }

        if(this.hasTimestamp) {
            // A negative timestamp is encoded as a 10-byte varint; the same holds for a negative
            // level in field 7.
            size += CodedOutputStreamMicro.computeInt64Size(3, this.timestamp);
        }

        if(this.hasDescription) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.description);
        }

        for (HomeAdsBannerButton item : (List<HomeAdsBannerButton>) this.items) {
            // Each item costs its tag, a varint of its own size and that size, which
            // computeMessageSize gets by asking the item for its serialized size.
            size += CodedOutputStreamMicro.computeMessageSize(5, item);
        }

        if(this.hasActive) {
            size += CodedOutputStreamMicro.computeBoolSize(6, this.active);
        }

        if(this.hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(7, this.level);
        }

        if(this.hasFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(8, this.flag);
        }

        if(this.hasTag) {
            size += CodedOutputStreamMicro.computeStringSize(9, this.tag);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Merging keeps what the message already holds: scalars read again overwrite, and items
        // are appended to the existing list, so parsing twice into one object doubles the items.
        while(true) {
            // Each tag is the field number times 8 plus the wire type: field 1 as a varint gives
            // 8, field 2 as length-delimited gives 2*8+2 = 18, and so on up to 9*8+2 = 74 for tag.
            // A tag of 0 means the input is used up.
            int readTag = input.readTag();
            if(readTag == 0) {
                return this;
            }

            if(readTag == 8) {
                int value = input.readEnum();
                ResultCode code;
                // Only enum numbers 1 to 3 are recognised. Any other number is dropped, leaving
                // the status unset.
                if (value == 1) {
                    code = ResultCode.OK;
                } else if (value == 2) {
                    code = ResultCode.ADS_LIST_EMPTY;
                } else if (value == 3) {
                    code = ResultCode.USER_NOT_AUTHENTICATED;
                } else {
                    code = null;
                }
                if(code != null) {
                    this.hasStatus = true;
                    this.status = code;
                }
            }
            else if(readTag == 18) {
                String value = input.readString();
                this.hasDisplayName = true;
                this.displayName = value;
            }
            else if(readTag == 24) {
                long value = input.readInt64();
                this.hasTimestamp = true;
                this.timestamp = value;
            }
            else if(readTag == 34) {
                String value = input.readString();
                this.hasDescription = true;
                this.description = value;
            }
            else if(readTag == 42) {
                // A nested message is pre-set to empty strings and an uncomputed size, then filled
                // from its length-delimited bytes.
                HomeAdsBannerButton item = new HomeAdsBannerButton();
                item.name = "";
                item.value = "";
                item.cachedSize = -1;
                // readMessage reads the length prefix and then fills item from exactly that many
                // bytes.
                input.readMessage(item);
                // The immutable default list is swapped for an ArrayList before the first item is
                // appended.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList<>();
                }
                this.items.add(item);
            }
            else if(readTag == 48) {
                boolean value = input.readBool();
                this.hasActive = true;
                this.active = value;
            }
            else if(readTag == 56) {
                int value = input.readInt32();
                this.hasLevel = true;
                this.level = value;
            }
            else if(readTag == 64) {
                boolean value = input.readBool();
                this.hasFlag = true;
                this.flag = value;
            }
            else if(readTag == 74) {
                String value = input.readString();
                this.hasTag = true;
                this.tag = value;
            }
            else if(!this.parseUnknownField(input, readTag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field-number order, the same order getSerializedSize
        // counts them.
        if(this.hasStatus) {
            output.writeEnum(1, this.status.value);
        }

        if(this.hasDisplayName) {
            output.writeString(2, this.displayName);
        }

        if(this.hasTimestamp) {
            output.writeInt64(3, this.timestamp);
        }

        if(this.hasDescription) {
            output.writeString(4, this.description);
        }

        for (HomeAdsBannerButton item : (List<HomeAdsBannerButton>) this.items) {
            // Each item is written as tag 42, its length and its bytes, matching what
            // computeMessageSize counted.
            output.writeMessage(5, item);
        }

        if(this.hasActive) {
            output.writeBool(6, this.active);
        }

        if(this.hasLevel) {
            output.writeInt32(7, this.level);
        }

        if(this.hasFlag) {
            output.writeBool(8, this.flag);
        }

        if(this.hasTag) {
            output.writeString(9, this.tag);
        }

    }
}
