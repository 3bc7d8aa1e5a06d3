/*
 * Protobuf micro enum of table start conditions; getNumber gives the wire value, 1 or 2, used when
 * the field is written and read.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * When a party table starts: once enough players joined, or with the next party; value is the
 * wire number.
 */
public enum StartCondition implements Internal.EnumMicro {
    QUORUM(1),
    NEXT_PARTY(2);

    public final int value;

    StartCondition(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
