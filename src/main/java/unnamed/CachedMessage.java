/*
 * A protobuf-micro message with no fields, whose behaviour is split by a variant number fixed at
 * construction; every variant, including the default branch, runs identical code.
 * getSerializedSize reports zero bytes and stores that in cachedSize. getCachedSize returns the
 * stored size, setting it to zero first if none has been computed. mergeFrom reads and skips each
 * tag until the input ends or a skip reports false, and writeTo emits nothing. The only shared
 * state is cachedSize, so the methods can be called in any order and size and output still agree
 * at zero bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Subclassing MessageMicro provides parseUnknownField, which mergeFrom relies on. It also lets
 * instances be passed wherever the library expects a message, for example as a nested field that a
 * parent sizes and writes.
 */
public final class CachedMessage extends MessageMicro
{
    /**
     * Holds the size in bytes from the last sizing, where a negative value means not yet computed.
     * It is public and mutable, so outside code can set it. getCachedSize only replaces negative
     * values, so a positive value written from outside is returned as is until getSerializedSize
     * resets it to 0.
     */
    public int cachedSize = -1;
    /**
     * Set once in the constructor and read by the switch in each overridden method. Values 0 to 25
     * have their own case, and any other value, such as -1 or 26, goes to default. Because every
     * branch does the same work, the chosen variant never changes a size, a parse or an output.
     */
    public final int variant;

    /**
     * Accepts any int without a range check; values outside 0 to 25 are handled by the default
     * branches rather than rejected.
     */
    public CachedMessage(int variant) {
        // The initializer that sets cachedSize to -1 runs after this super call and before the
        // variant is stored, so a new instance starts with no computed size.
        super();
        this.variant = variant;
    }

    private final void writeFieldA(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldB(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldC(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldD(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldE(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldF(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldG(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldH(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldI(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldJ(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldK(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldL(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldM(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldN(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldO(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldP(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldQ(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldR(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldS(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldT(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldU(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldV(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldW(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldX(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldY(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldZ(final CodedOutputStreamMicro output) {
    }

    private final void writeFieldAa(final CodedOutputStreamMicro output) {
    }

    /**
     * Returns the stored size, filling it in lazily on first use. It sets a negative cachedSize
     * straight to 0 rather than calling getSerializedSize, since there is nothing to count.
     * Example: on a new instance cachedSize is -1, the call stores 0 and returns 0, and a second
     * call skips the assignment and returns 0 again.
     */
    @Override
    public final int getCachedSize() {
        switch (variant)
        {
            // Case 0 shows the pattern that each numbered case below repeats unchanged. The check
            // is lazy, so an existing non-negative value, including one stored by
            // getSerializedSize or set from outside, is kept.
            case 0:
                // The test is less than zero rather than equal to -1, so any negative value, not
                // only the initial -1, counts as uncomputed and becomes 0.
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 1:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 2:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 3:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 4:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 5:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 6:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 7:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 8:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 9:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 10:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 11:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 12:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 13:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 14:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 15:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 16:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 17:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 18:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 19:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 20:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 21:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 22:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 23:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 24:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            case 25:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
            // Variants outside 0 to 25 land here and give the same result as the numbered cases,
            // so an unexpected variant never makes the call fail.
            default:
                if (this.cachedSize < 0) {
                    this.cachedSize = 0;
                }
                return this.cachedSize;
        }
    }

    /**
     * Computes the encoded size, which is 0 in every branch because nothing is written. It caches
     * that value so that later getCachedSize calls return it without recounting. It overwrites
     * whatever cachedSize held, including a positive value set from outside, so after this call
     * the two size methods agree.
     */
    @Override
    public final int getSerializedSize() {
        switch (variant)
        {
            // Storing before returning keeps cachedSize equal to the returned size; each case
            // below does the same.
            case 0:
                this.cachedSize = 0;
                return 0;
            case 1:
                this.cachedSize = 0;
                return 0;
            case 2:
                this.cachedSize = 0;
                return 0;
            case 3:
                this.cachedSize = 0;
                return 0;
            case 4:
                this.cachedSize = 0;
                return 0;
            case 5:
                this.cachedSize = 0;
                return 0;
            case 6:
                this.cachedSize = 0;
                return 0;
            case 7:
                this.cachedSize = 0;
                return 0;
            case 8:
                this.cachedSize = 0;
                return 0;
            case 9:
                this.cachedSize = 0;
                return 0;
            case 10:
                this.cachedSize = 0;
                return 0;
            case 11:
                this.cachedSize = 0;
                return 0;
            case 12:
                this.cachedSize = 0;
                return 0;
            case 13:
                this.cachedSize = 0;
                return 0;
            case 14:
                this.cachedSize = 0;
                return 0;
            case 15:
                this.cachedSize = 0;
                return 0;
            case 16:
                this.cachedSize = 0;
                return 0;
            case 17:
                this.cachedSize = 0;
                return 0;
            case 18:
                this.cachedSize = 0;
                return 0;
            case 19:
                this.cachedSize = 0;
                return 0;
            case 20:
                this.cachedSize = 0;
                return 0;
            case 21:
                this.cachedSize = 0;
                return 0;
            case 22:
                this.cachedSize = 0;
                return 0;
            case 23:
                this.cachedSize = 0;
                return 0;
            case 24:
                this.cachedSize = 0;
                return 0;
            case 25:
                this.cachedSize = 0;
                return 0;
            // Out-of-range variants, for example 99, still return 0 and set cachedSize to 0.
            default:
                this.cachedSize = 0;
                return 0;
        }
    }

    /**
     * Consumes this message's input and returns this so calls can be chained. No tag is recognised
     * as a field, so each one except the end marker goes to the inherited parseUnknownField, and
     * the loop itself stores nothing on this object. Reading stops when readTag returns 0, which
     * marks the end of the input, or when parseUnknownField returns false. An IOException from the
     * stream propagates to the caller, leaving the input partly read.
     */
    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro input) throws IOException {
        switch (variant)
        {
            // Each outer case holds its own endless loop that leaves only through return, so no
            // case falls through into the next.
            case 0:
                // The loop has no cap on how many fields it skips, so one call reads a long input
                // all the way to its end.
                while (true) {
                    final int tag;
                    // A tag packs the field number and wire type as field shifted left three bits
                    // OR type. For example, 8 is field 1 with type 0 and 18 is field 2 with type
                    // 2. readTag returns 0 once the input is exhausted.
                    switch (tag = input.readTag()) {
                        // Tag 0 means there is no more data: this break leaves only the inner
                        // switch, and the return after it ends the method.
                        case 0:
                            break;
                        default:
                            // A true result means the unknown field was consumed, so continue
                            // reads the next tag; false falls to the break and return below.
                            // Trace: for input holding one field tagged 8 followed by the end of
                            // data, readTag gives 8, the field is skipped, continue runs, readTag
                            // gives 0, the switch breaks and this is returned.
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    // Reached only by a break from the inner switch, because continue jumps
                    // straight back to the next readTag.
                    return this;
                }
            case 1:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 2:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 3:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 4:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 5:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 6:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 7:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 8:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 9:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 10:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 11:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 12:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 13:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 14:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 15:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 16:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 17:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 18:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 19:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 20:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 21:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 22:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 23:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 24:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            case 25:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
            // Any variant outside 0 to 25 parses the same way, so a message built with an
            // unexpected variant still reads its input.
            default:
                while (true) {
                    final int tag;
                    switch (tag = input.readTag()) {
                        case 0:
                            break;
                        default:
                            if (this.parseUnknownField(input, tag)) {
                                continue;
                            }
                            break;
                    }
                    return this;
                }
        }
    }

    /**
     * Writing nothing matches the zero size from getSerializedSize, so a parent that frames this
     * message with a length of 0 and then calls writeTo produces consistent bytes.
     */
    @Override
    public final void writeTo(final CodedOutputStreamMicro output) {
        // No variant carries fields, so nothing is written.
    }
}
