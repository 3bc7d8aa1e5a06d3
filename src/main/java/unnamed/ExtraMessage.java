/*
 * Reads and writes one protobuf-micro message whose layout depends on the variant fixed at
 * construction: only the bonuses table form has fields, while the others measure as zero bytes and
 * send every tag to the unknown-field path. Size is cached after each measurement, and entries
 * keep arrival order across merges.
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
 * The bonuses table reply of the action service (the no-argument form): the result header in
 * field 1 and one BonusEntry per level range in field 2, the layout BonusesResponse reads.
 * Variants 1 and 2 fill the device and display sections of SettingsMessage's device report; no
 * code reads their fields, so they are skipped on read and nothing is written for them.
 */
public final class ExtraMessage extends MessageMicro {

    /** Variant of the no-argument form. */
    public static final int BONUSES_TABLE = 0;

    public final int variant;

    public boolean hasBlob;
    public MessageBlob blob = null;

    /** Starts as the shared empty list; mergeFrom replaces it before the first add. */
    public List<BonusEntry> entries = Collections.emptyList();

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public ExtraMessage() {
        this(BONUSES_TABLE);
    }

    public ExtraMessage(int variant) {
        this.variant = variant;
    }

    @Override
    public final int getCachedSize() {
        // getSerializedSize stores its result in cachedSize, so the first call measures and later
        // calls return the stored value without measuring again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (variant == BONUSES_TABLE) {
            if (hasBlob) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // bytes.
                size += CodedOutputStreamMicro.computeMessageSize(1, blob);
            }
            for (BonusEntry entry : entries) {
                size += CodedOutputStreamMicro.computeMessageSize(2, entry);
            }
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input has ended.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested message;
            // tag 18 below is field 2 in the same way.
            if (variant == BONUSES_TABLE && tag == 10) {
                // The header is the result-code variant that ActionService.isResponseOk checks.
                MessageBlob value = new MessageBlob(1, false);
                input.readMessage(value);
                hasBlob = true;
                blob = value;
            } else if (variant == BONUSES_TABLE && tag == 18) {
                BonusEntry value = new BonusEntry();
                input.readMessage(value);
                // Adding to the shared empty list would throw, so the first entry swaps in a new
                // ArrayList.
                if (entries.isEmpty()) {
                    entries = new ArrayList<>();
                }
                entries.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (variant == BONUSES_TABLE) {
            if (hasBlob) {
                // Writes in field order, header then entries, matching the sizes summed in
                // getSerializedSize.
                output.writeMessage(1, blob);
            }
            for (BonusEntry entry : entries) {
                output.writeMessage(2, entry);
            }
        }
    }
}
