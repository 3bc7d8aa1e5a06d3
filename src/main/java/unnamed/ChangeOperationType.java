/*
 * Kinds of change to an entry (add, delete or modify), each holding a fixed number that getNumber
 * hands to the protobuf micro runtime.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The numbers are the wire values of the enum, so existing entries must keep their numbers.
 */
public enum ChangeOperationType implements Internal.EnumMicro {
    ADD(1),
    DELETE(2),
    MODIFY(3);
    
    public final int number;

    private ChangeOperationType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
