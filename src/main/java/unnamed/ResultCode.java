/*
 * Protobuf micro enum of result codes. getNumber returns the wire value, from 1 for OK through 3
 * for USER_NOT_AUTHENTICATED.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum ResultCode implements Internal.EnumMicro {
    OK(1),
    ADS_LIST_EMPTY(2),
    USER_NOT_AUTHENTICATED(3);
    
    public final int value;

    private ResultCode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
