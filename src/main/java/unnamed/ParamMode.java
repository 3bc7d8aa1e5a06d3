/*
 * Protocol buffer micro enum with two values: DISCRETE is wire number 1 and CONTINUOUS is wire
 * number 2.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum ParamMode implements Internal.EnumMicro {

    // Дискретный
    DISCRETE(1),

    // Непрерывный
    CONTINUOUS(2);

    public final int number;

    private ParamMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
