/*
 * Protocol buffer enum of round states, each constant carrying the wire number 1 to 6 that
 * getNumber returns.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum RoundState implements Internal.EnumMicro {
    PROCESS(1),
    WIN(2),
    SKIP(3),
    PAYD_ACCESS(4),
    BLOCK(5),
    CAN_PLAY(6);

    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    private RoundState(int value) {
        this.value = value;
    }
}
