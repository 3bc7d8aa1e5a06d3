/*
 * Multi-purpose holder whose behaviour is fixed by kind, set in the constructor: kind 0 holds
 * ByteRow rows (getCurrent, expand), kind 1 is a growable int ring buffer (append2, nextInt), kind
 * 2 reads protocol-buffer fields through a MessageReader, and kind 3 holds ETC1 texture bytes
 * described by toString. The fields tag, data, limit and mask are reused with a different meaning
 * in each kind. Methods cast data to the type their kind stores without checking kind, so calling
 * one kind's method on another fails with ClassCastException. In reader mode, list readers leave a
 * read-ahead tag in mask that getFieldNumber consumes before reading a new one.
 */
package unnamed;

import com.badlogic.gdx.graphics.glutils.ETC1;
import com.badlogic.gdx.utils.BufferUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

import kotlin.collections.ArraysKt;

public final class WireReader {
    /**
     * Read index of the int ring, current tag in reader mode, texture width, or current row index
     * (-1 after construction) in row mode.
     */
    public int tag;
    /**
     * An int[] ring, ByteRow[] rows, MessageReader or ByteBuffer of texture bytes, depending on
     * kind.
     */
    public Object data;
    /**
     * Write index of the int ring, row count, texture height, or in reader mode the end-group tag
     * at which getFieldNumber and skipField stop.
     */
    public int limit;
    /**
     * Ring index mask (capacity - 1), row width used by expand, 16 for PKM-loaded texture data, or
     * in reader mode a read-ahead tag, 0 when none is pending.
     */
    public int mask;
    /**
     * Set once per constructor; toString is the only method that branches on it.
     */
    public final int kind;

    public WireReader() {
        this.kind = 1;
        // capacity has to be a power of two so that the index mask works
        int capacity = 8;
        // bitCount(8) is 1, so this branch is skipped and the ring starts with 8 slots.
        if (Integer.bitCount(8) != 1)
            capacity = Integer.highestOneBit(7) << 1;
        // With capacity 8 the mask is 7, so an index wraps by AND: (7 + 1) & 7 = 0.
        this.mask = capacity - 1;
        this.data = new int[capacity];
    }

    /**
     * Raw texture mode: width and height are given directly and mask stays 0, which toString uses
     * to tell this apart from PKM-loaded data.
     */
    public WireReader(ByteBuffer data, int width, int height) {
        this.kind = 3;
        this.tag = width;
        this.limit = height;
        this.data = data;

        int POT_TEST = MathHelper.flag;
        // x & (x - 1) is zero only for powers of two, with zero excluded separately: 64 passes,
        // while 48 gives 48 & 47 = 32 and prints the warning. It only warns; construction
        // continues.
        if (width == 0 || (width & (width - 1)) != 0 || height == 0 || (height & (height - 1)) != 0)
            System.out.println("ETC1Data warning: non-power-of-two ETC1 textures may crash the driver of PowerVR GPUs");
    }
    /**
     * Row mode: builds capacity ByteRow objects, each constructed with (coloursPerChar + 4) * 17 +
     * 1, and stores coloursPerChar * 17 as the row width; coloursPerChar 2 gives 103 and 34. tag
     * starts at -1, so it must be set to a valid row index before getCurrent is called.
     */
    public WireReader(int capacity, int coloursPerChar) {
        this.kind = 0;
        this.data = new ByteRow[capacity];
        for (int i = 0; i < capacity; i++)
            ((ByteRow[])this.data)[i] = new ByteRow((coloursPerChar + 4) * 17 + 1);
        this.mask = coloursPerChar * 17;
        this.limit = capacity;
        this.tag = -1;
    }
    /**
     * Loads a gzip-compressed PKM file: the first int of the decompressed stream sizes a buffer
     * from BufferUtils.newByteBuffer, and the remaining bytes are copied into it in 10 KB chunks.
     */
    public WireReader(AssetFile file) {
        this.kind = 3;
        byte[] buffer = new byte[1024 * 10];
        DataInputStream readStream = null;
        try {
            readStream = new DataInputStream(new BufferedInputStream(
                    new GZIPInputStream(file.openStream())));
            // DataInputStream reads this int big-endian; if more bytes follow than it announces,
            // put throws a BufferOverflowException, which the catch below turns into a
            // FileException.
            int totalBytes  = readStream.readInt();
            data = BufferUtils.newByteBuffer(totalBytes);
            int length;
            // The loop ends on -1 at end of stream; afterwards position is rewound to 0 and limit
            // set to capacity so the header can be read from offset 0.
            while ((length = readStream.read(buffer)) != -1)
                ((ByteBuffer)data).put(buffer, 0, length);
            ((ByteBuffer)data).position(0);
            ((ByteBuffer)data).limit(((ByteBuffer)data).capacity());
        } catch (Exception e) {
            // Any failure, I/O or buffer overflow alike, becomes a FileException naming the file;
            // finally closes the stream on both paths.
            throw new FileException("Couldn't load pkm file '" + file + "'", e);
        } finally {
            IoUtils.closeQuietly(readStream);
        }
        // Width and height come from the PKM header at offset 0 of the buffer filled above.
        int width = ETC1.getWidthPKM((ByteBuffer)data, 0);
        tag = width;
        int height = ETC1.getHeightPKM((ByteBuffer)data, 0);
        limit = height;
        // mask 16 marks PKM-loaded data for toString, and position 16 makes later reads start
        // after the first 16 bytes, which toString also leaves out of the compressed size.
        mask = 16;
        ((ByteBuffer)data).position(16);

        int POT_TEST = MathHelper.flag;
        // Same power-of-two warning check as in the raw texture constructor.
        if (width == 0 || (width & (width - 1)) != 0 || height == 0 || (height & (height - 1)) != 0)
            System.out.println("ETC1Data warning: non-power-of-two ETC1 textures may crash the driver of PowerVR GPUs");
    }

    /**
     * Reader mode: holds the reader and sets reader.source back to this, so the two reference each
     * other; mask 0 means no read-ahead tag is pending.
     */
    public WireReader(final MessageReader reader) {
        this.kind = 2;
        this.mask = 0;
        final Charset utf8 = ProtoUtil.UTF_8;
        this.data = reader;
        reader.source = this;
    }


    /**
     * Requires a multiple of 4: length 12 passes, while 10 gives 10 & 3 = 2 and throws.
     */
    public static void checkLength4(int length) throws InvalidProtocolBufferException2
    {
        if ((length & 3) != 0)
            throw new InvalidProtocolBufferException2("Failed to parse the message.");
    }

    /**
     * Requires a multiple of 8: length 16 passes, while 20 gives 20 & 7 = 4 and throws.
     */
    public static void checkLength8(int length) throws InvalidProtocolBufferException2
    {
        if ((length & 7) != 0)
            throw new InvalidProtocolBufferException2("Failed to parse the message.");
    }

    /**
     * The low three bits of a tag are its wire type; tag 0x12 (field 2, type 2) passes
     * expectWireType(2).
     */
    public void expectWireType(int expectedWireType) throws InvalidWireTypeException {
        if ((tag & 7) != expectedWireType)
            throw InvalidProtocolBufferException2.invalidWireType();
    }


    /**
     * Returns false without consuming anything at end of input or when the current tag is the
     * end-group tag held in limit; otherwise MessageReader.skipField handles the current tag.
     */
    public boolean skipField() throws IOException {
        MessageReader reader = (MessageReader) data;
        if (reader.isAtEnd() || tag == limit)
            return false;
        return reader.skipField(tag);
    }

    /**
     * Ring push: stores value at the write index (limit) and advances it through the mask. When
     * the write index catches up with the read index (tag), the ring is full and is doubled; with
     * 8 slots and no reads, the 8th push wraps limit back to tag and grows the array to 16.
     */
    public void append2(int value) {
        int[] elem = (int[]) data;
        int head = this.limit;
        elem[head] = value;
        head++;
        head &= this.mask;
        this.limit = head;
        if (head == this.tag) {
            int n = elem.length;
            // Number of slots from the read index to the end of the old array.
            int behindHead = n - this.tag;
            int newCapacity = n << 1;
            // Doubling past Integer.MAX_VALUE wraps negative, e.g. n = 2^30 shifts to
            // Integer.MIN_VALUE, and that is reported before any allocation.
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }

            int[] newArray = new int[newCapacity];
            // After the two ArraysKt.k calls fill newArray, the read index is reset to 0, the
            // write index to the old length n, and the mask widened to newCapacity - 1 (15 for 16
            // slots).
            ArraysKt.k(0, this.tag, n, (int[]) data, newArray);
            ArraysKt.k(behindHead, 0, this.tag, (int[]) this.data, newArray);
            this.data = newArray;
            this.tag = 0;
            this.limit = n;
            this.mask = newCapacity - 1;
        }
    }

    /**
     * Row mode: returns the row at index tag, which is -1 until set.
     */
    public ByteRow getCurrent() {
        return ((ByteRow[])this.data)[this.tag];
    }

    /**
     * Reader mode: uses the read-ahead tag in mask if one is pending and clears it, otherwise
     * reads a fresh tag from the reader.
     */
    public int getFieldNumber() throws IOException {
        if (mask != 0) {
            tag = mask;
            mask = 0;
        } else
            tag = ((MessageReader)data).readTag();
        // Tag 0 or the end-group tag in limit both return Integer.MAX_VALUE; any other tag gives
        // its field number, e.g. 0x12 >>> 3 = 2.
        if (tag == 0 || tag == limit) {
            return Integer.MAX_VALUE;
        } else {
            return tag >>> 3;
        }
    }

    /**
     * Row mode: scales the rows by factorX across and factorY down, and stores them in reverse
     * order. Output row i comes from source row i / factorY and is written at index firstDimension
     * - 1 - i; with 2 source rows and factorY 2, output rows 0 and 1 come from source row 0 and
     * land at indices 3 and 2.
     */
    public byte[][] expand(final int factorX, final int factorY) {
        int flow = limit;
        int mask = this.mask * factorX;
        int firstDimension = flow * factorY;
        byte[][] result = new byte[firstDimension][mask];

        for(int element = 0; element < firstDimension; ++element) {
            int targetIndex = firstDimension - element - 1;
            byte[] sourceElement = (byte[]) ((ByteRow[])data)[element / factorY].bytes;
            // Each assigned row has length sourceElement.length * factorX, and it replaces the row
            // allocated with width mask * factorX above.
            int targetDimensionalSize = sourceElement.length * factorX;
            byte[] targetElement = new byte[targetDimensionalSize];

            for(int element2 = 0; element2 < targetDimensionalSize; ++element2) {
                // element2 / factorX repeats each source byte factorX times: with factorX 3,
                // indices 0 to 2 read byte 0 and indices 3 to 5 read byte 1.
                targetElement[element2] = (byte) sourceElement[element2 / factorX];
            }
            result[targetIndex] = targetElement;
        }
        return result;
    }

    /**
     * Reads a group field by merging into target until its end-group tag, which is held in limit
     * while mergeFrom runs.
     */
    public void readGroup(final Object target, final ParseSchema schema, final ExtensionRegistry extensionRegistry) throws IOException {
        int limit0 = this.limit;
        // Keeps the field number and sets wire type 4: start tag 0x0B (field 1, type 3) gives 1 <<
        // 3 | 4 = 0x0C, where getFieldNumber and skipField stop.
        this.limit = tag >>> 3 << 3 | 4;
        try {
            schema.mergeFrom(target, this, extensionRegistry);
            // After mergeFrom the current tag must equal the end-group tag, otherwise the parse
            // fails.
            if (tag == this.limit)
                return;
            else
                throw new InvalidProtocolBufferException2("Failed to parse the message.");
        } finally {
            // The outer limit is restored on every exit, so nested groups each see their own end
            // tag.
            this.limit = limit0;
        }
    }

    /**
     * Reads a length-prefixed nested message: the length comes from readRawByte, and the reader's
     * limit is pushed for that length while mergeFrom runs, then set back to the returned old
     * limit.
     */
    public void readMessage(final Object target, final ParseSchema schema, final ExtensionRegistry extensionRegistry) throws IOException {
        MessageReader reader = (MessageReader)this.data;
        final int length = reader.readRawByte();
        // Checked before depth is incremented, so depths 0 through 99 may still enter, allowing at
        // most 100 nested levels.
        if (reader.depth >= 100) {
            throw new InvalidProtocolBufferException2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }

        final int oldLimit = reader.pushLimit(length);
        ++reader.depth;
        schema.mergeFrom(target, this, extensionRegistry);
        reader.setLastTag(0);
        --reader.depth;
        reader.setLimit(oldLimit);
    }

    /**
     * Ring pop: equal read and write indexes mean the ring is empty, which throws
     * ArrayIndexOutOfBoundsException; otherwise returns the value at tag and advances tag.
     */
    public int nextInt() {
        if (this.tag == this.limit) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            int value = ((int[]) this.data)[this.tag];
            // Precedence makes this (1 + tag) & mask, so with mask 7 tag 7 wraps to 0.
            this.tag = 1 + this.tag & this.mask;
            return value;
        }
    }

    /**
     * Accepts wire type 0 unpacked or 2 packed; any other type throws invalidWireType. Unpacked
     * keeps adding values while the next tag repeats the current one and returns quietly at end of
     * input. Packed reads a length, reads values up to an end mark and then requires landing
     * exactly on it.
     */
    public void readBoolList(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            case 0: {
                while (true) {
                    target.add(reader.readBool());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    // The differing tag is stored in mask so the next getFieldNumber returns it
                    // instead of reading past it.
                    this.mask = nextTag;
                    return;
                }
            }

            case 2: {
                final int limit = reader.readRawByte();
                // End mark = length + getLastTag(): length 3 with getLastTag() 10 gives 13, and
                // the loop reads until getLastTag() is at least 13.
                final int limit2 = limit + reader.getLastTag();
                do {
                    target.add(reader.readBool());
                } while (reader.getLastTag() < limit2);
                // Stopping past the mark, e.g. at 14 instead of 13, throws truncatedMessage.
                this.checkLimit(limit2);
                return;
            }
        }

        throw InvalidProtocolBufferException2.invalidWireType();
    }

    public ByteString2 readByteString() throws IOException {
        expectWireType(2);
        return ((MessageReader)data).readBytes();
    }

    /**
     * Accepts only length-delimited entries (type 2); each goes through readByteString, which
     * checks the wire type again, and a different next tag is left in mask.
     */
    public void readByteStringList(MessageList target) throws IOException {
        MessageReader reader = (MessageReader)this.data;
        if ((this.tag & 7) != 2) {
            throw InvalidProtocolBufferException2.invalidWireType();
        } else {
            do {
                target.add(this.readByteString());
                if (reader.isAtEnd()) {
                    return;
                }

                int nextTag = reader.readTag();
                if (nextTag != this.tag) {
                    this.mask = nextTag;
                    return;
                }
            } while (true);
        }
    }

    /**
     * Unpacked wire type 1 or packed type 2; other types throw invalidWireType.
     */
    public void readDoubleList(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            case 1: {
                while (true) {
                    target.add(reader.readDouble());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }

            case 2: {
                final int limit = reader.readRawByte();
                // A packed payload must be a whole number of 8-byte values, e.g. 24 bytes for
                // three.
                checkLength8(limit);
                final int limit2 = limit + reader.getLastTag();
                do {
                    target.add(reader.readDouble());
                } while (reader.getLastTag() < limit2);

                return;
            }
        }

        throw InvalidProtocolBufferException2.invalidWireType();
    }

    /**
     * Same unpacked and packed scheme as readBoolList for wire types 0 and 2, adding
     * reader.readInt32() values and ending the packed run with checkLimit.
     */
    public void readInt32List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            case 0: {
                while (true) {
                    target.add(reader.readInt32());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }

            case 2: {
                final int limit = reader.readRawByte();
                final int limit2 = limit + reader.getLastTag();
                do {
                    target.add(reader.readInt32());
                } while (reader.getLastTag() < limit2);
                this.checkLimit(limit2);
                return;
            }
        }

        throw InvalidProtocolBufferException2.invalidWireType();
    }

    public Object readField(final FieldType type, final Class clazz, final ExtensionRegistry extensionRegistry) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        // cases are the ordinals of FieldType
        switch (type.ordinal()) {
            // Each case checks the current tag's wire type before reading; ordinal 9 and ordinals
            // above 17 have no case and reach the IllegalArgumentException below.
            case 0: {
                expectWireType(1);
                return reader.readDouble();
            }

            case 1: {
                expectWireType(5);
                return reader.readFloat();
            }

            case 2: {
                expectWireType(0);
                return reader.readFixed64();
            }

            case 3: {
                expectWireType(0);
                return reader.readRawVarint64();
            }

            case 4: {
                expectWireType(0);
                return reader.readFixed32();
            }

            case 5: {
                expectWireType(1);
                return reader.readInt64();
            }

            case 6: {
                expectWireType(5);
                return reader.readUInt32();
            }

            case 7: {
                this.expectWireType(0);
                return reader.readBool();
            }

            case 8: {
                expectWireType(2);
                return reader.readStringNoCopy();
            }

            // Gets the schema for clazz from SchemaRegistry, creates an instance, merges the
            // nested message into it through readMessage, then makes it immutable before returning
            // it.
            case 10: {
                expectWireType(2);
                final ParseSchema schemaFor = SchemaRegistry.INSTANCE.schemaFor(clazz);
                final Object instance = schemaFor.newInstance();
                this.readMessage(instance, schemaFor, extensionRegistry);
                schemaFor.makeImmutable(instance);
                return instance;
            }

            // readByteString does its own type-2 check.
            case 11: {
                return this.readByteString();
            }

            case 12: {
                expectWireType(0);
                return reader.readRawByte();
            }

            case 13: {
                expectWireType(0);
                return reader.readInt32();
            }

            case 14: {
                expectWireType(5);
                return reader.readSInt32();
            }

            case 15: {
                expectWireType(1);
                return reader.readSInt64();
            }

            case 16: {
                expectWireType(0);
                return reader.readSFixed32();
            }

            case 17: {
                expectWireType(0);
                return reader.readSFixed64();
            }
        }

        throw new IllegalArgumentException("unsupported field type.");
    }

    /**
     * Packed type 2 with a length that is a multiple of 4, or unpacked type 5; other types throw
     * invalidWireType. Adds reader.readUInt32() values.
     */
    public void readSFixed32List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            default: {
                throw InvalidProtocolBufferException2.invalidWireType();
            }

            case 2: {
                final int limit = reader.readRawByte();
                checkLength4(limit);
                final int n = limit + reader.getLastTag();
                do {
                    target.add(reader.readUInt32());
                } while (reader.getLastTag() < n);
            }
            // Ends the packed case; without it control would fall into the unpacked loop of case
            // 5.
            break;

            case 5: {
                while (true) {
                    target.add(reader.readUInt32());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    // Leaves only the while loop; the switch then ends and the method returns.
                    break;
                }
            }
        }
    }

    /**
     * Packed type 2 with a length that is a multiple of 8, or unpacked type 1; other types throw
     * invalidWireType. Adds reader.readInt64() values.
     */
    public void readFixed64List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            default: {
                throw InvalidProtocolBufferException2.invalidWireType();
            }

            case 2: {
                final int limit = reader.readRawByte();
                checkLength8(limit);
                final int n = limit + reader.getLastTag();
                do {
                    target.add(reader.readInt64());
                } while (reader.getLastTag() < n);
            }
            // Keeps the packed case from falling into the case 1 loop.
            break;

            case 1: {
                while (true) {
                    target.add(reader.readInt64());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    break;
                }
            }
        }
    }

    /**
     * Packed type 2 with a length that is a multiple of 4, or unpacked type 5; other types throw
     * invalidWireType.
     */
    public void readFloatList(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            default: {
                throw InvalidProtocolBufferException2.invalidWireType();
            }

            case 2: {
                final int limit = reader.readRawByte();
                checkLength4(limit);
                final int n = limit + reader.getLastTag();
                do {
                    target.add(reader.readFloat());
                } while (reader.getLastTag() < n);
            }
            // Keeps the packed case from falling into the case 5 loop.
            break;

            case 5: {
                while (true) {
                    target.add(reader.readFloat());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    break;
                }
            }
        }
    }

    /**
     * Wire types 0 and 2 in the readBoolList scheme, adding reader.readFixed32() values and ending
     * the packed run with checkLimit.
     */
    public void readUInt32List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            case 0: {
                while (true) {
                    target.add(reader.readFixed32());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }

            case 2: {
                final int limit = reader.readRawByte();
                final int limit2 = limit + reader.getLastTag();
                do {
                    target.add(reader.readFixed32());
                } while (reader.getLastTag() < limit2);
                this.checkLimit(limit2);
                return;
            }
        }

        throw InvalidProtocolBufferException2.invalidWireType();
    }

    /**
     * Wire types 0 and 2 in the readBoolList scheme, adding reader.readFixed64() values.
     */
    public void readInt64List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            case 0: {
                while (true) {
                    target.add(reader.readFixed64());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }
            // Case 0 leaves only through return, so it never falls into this case.
            case 2: {
                final int limit = reader.readRawByte();
                final int limit2 = limit + reader.getLastTag();
                do {
                    target.add(reader.readFixed64());
                } while (reader.getLastTag() < limit2);
                this.checkLimit(limit2);
                return;
            }
        }

        throw InvalidProtocolBufferException2.invalidWireType();
    }

    /**
     * Packed type 2 with a length that is a multiple of 4, or unpacked type 5; adds
     * reader.readSInt32() values.
     */
    public void readFixed32List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            default: {
                throw InvalidProtocolBufferException2.invalidWireType();
            }

            case 2: {
                final int limit = reader.readRawByte();
                checkLength4(limit);
                final int n = limit + reader.getLastTag();
                do {
                    target.add(reader.readSInt32());
                } while (reader.getLastTag() < n);
                // Leaves the switch so the packed case does not run the case 5 loop.
                break;
            }

            case 5: {
                while (true) {
                    target.add(reader.readSInt32());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }
        }
    }

    /**
     * Packed type 2 with a length that is a multiple of 8, or unpacked type 1; adds
     * reader.readSInt64() values.
     */
    public void readSFixed64List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            default: {
                throw InvalidProtocolBufferException2.invalidWireType();
            }

            case 2: {
                final int limit = reader.readRawByte();
                checkLength8(limit);
                final int n = limit + reader.getLastTag();
                do {
                    target.add(reader.readSInt64());
                } while (reader.getLastTag() < n);
                break;
            }

            case 1: {
                while (true) {
                    target.add(reader.readSInt64());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }
        }
    }

    /**
     * Wire types 0 and 2 in the readBoolList scheme, adding reader.readSFixed32() values.
     */
    public void readSInt32List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            case 0: {
                while (true) {
                    target.add(reader.readSFixed32());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }

            case 2: {
                final int limit = reader.readRawByte();
                final int limit2 = limit + reader.getLastTag();
                do {
                    target.add(reader.readSFixed32());
                } while (reader.getLastTag() < limit2);
                this.checkLimit(limit2);
                return;
            }
        }

        throw InvalidProtocolBufferException2.invalidWireType();
    }

    /**
     * Wire types 0 and 2 in the readBoolList scheme, adding reader.readSFixed64() values.
     */
    public void readUInt64List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            case 0: {
                while (true) {
                    target.add(reader.readSFixed64());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }

            case 2: {
                final int limit = reader.readRawByte();
                final int limit2 = limit + reader.getLastTag();
                do {
                    target.add(reader.readSFixed64());
                } while (reader.getLastTag() < limit2);
                this.checkLimit(limit2);
                return;
            }
        }

        throw InvalidProtocolBufferException2.invalidWireType();
    }

    /**
     * Accepts only type 2 entries; the loop continues while the next tag repeats the current one,
     * and a different tag is left in mask.
     */
    public void readStringList(final MessageList target, final boolean b) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        if ((this.tag & 7) != 2) {
            throw InvalidProtocolBufferException2.invalidWireType();
        }

        do {
            // b chooses readStringNoCopy when true and readString when false, for every element of
            // the run.
            if (b) {
                this.expectWireType(2);
                target.add(reader.readStringNoCopy());
            }
            else {
                this.expectWireType(2);
                target.add(reader.readString());
            }

            if (reader.isAtEnd()) {
                return;
            }

            final int nextTag = reader.readTag();
            if (nextTag == this.tag) {
                continue;
            }

            this.mask = nextTag;
            break;
        } while (true);
    }

    /**
     * Wire types 0 and 2 in the readBoolList scheme, adding reader.readRawByte() values.
     */
    public void readUInt32ListAlt(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            case 0: {
                while (true) {
                    target.add(reader.readRawByte());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }

            case 2: {
                final int limit = reader.readRawByte();
                final int limit2 = limit + reader.getLastTag();
                do {
                    target.add(reader.readRawByte());
                } while (reader.getLastTag() < limit2);
                this.checkLimit(limit2);
                return;
            }
        }

        throw InvalidProtocolBufferException2.invalidWireType();
    }

    /**
     * Wire types 0 and 2 in the readBoolList scheme, adding reader.readRawVarint64() values.
     */
    public void readSInt64List(final MessageList target) throws IOException {
        final MessageReader reader = (MessageReader)this.data;
        switch (this.tag & 7) {
            case 0: {
                while (true) {
                    target.add(reader.readRawVarint64());
                    if (reader.isAtEnd()) {
                        return;
                    }

                    final int nextTag = reader.readTag();
                    if (nextTag == this.tag) {
                        continue;
                    }

                    this.mask = nextTag;
                    return;
                }
            }

            case 2: {
                final int limit = reader.readRawByte();
                final int limit2 = limit + reader.getLastTag();
                do {
                    target.add(reader.readRawVarint64());
                } while (reader.getLastTag() < limit2);
                this.checkLimit(limit2);
                return;
            }
        }

        throw InvalidProtocolBufferException2.invalidWireType();
    }

    /**
     * Requires getLastTag() to equal the packed end mark exactly; any other value throws
     * truncatedMessage.
     */
    public void checkLimit(final int n) throws InvalidProtocolBufferException2 {
        if (((MessageReader)data).getLastTag() != n) {
            throw InvalidProtocolBufferException2.truncatedMessage();
        }
    }

    /**
     * Only texture data (kind 3) gets custom text; other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                ByteBuffer data = (ByteBuffer)this.data;
                // mask 16 marks PKM-loaded data, reported with its header validity and header
                // size; otherwise the stored width and height are shown. Both report capacity
                // minus 16 as the compressed size, so a 1040-byte buffer shows 1024.
                return (mask == 16 ? (ETC1.isValidPKM(data, 0) ? "valid" : "invalid") + " pkm [" + ETC1.getWidthPKM(data, 0) + "x" + ETC1.getHeightPKM(data, 0)  + "], compressed: " + (data.capacity() - 16) : "raw [" + tag + "x" + limit + "], compressed: " + (data.capacity() - 16)   );

            default:
                return super.toString();
        }
    }
}
