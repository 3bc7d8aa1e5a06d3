/*
 * A protobuf-micro enum whose getNumber returns the wire number given to each constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The currency of a money account. Chips, protocol number 1, is the only one this client knows.
 */
public enum CurrencyType implements Internal.EnumMicro {
    CHIPS(1);

    public final int number;

    CurrencyType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
