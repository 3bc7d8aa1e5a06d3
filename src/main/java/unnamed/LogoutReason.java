/*
 * Logout reasons, each with a fixed wire number from 1 to 5 that getNumber returns for protobuf
 * micro enum mapping.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum LogoutReason implements Internal.EnumMicro {
    USER_BAN(1),
    SHUTDOWN_SERVICE(2),
    LOGIN_ANOTHER_CLIENT(3),
    CHANGE_PASSWORD(4),
    OTHER(5);
    
    public final int number;

    LogoutReason(int number) {
        this.number = number;
    }

    @Override // com.google.protobuf.micro.Internal.EnumMicro
    public final int getNumber() {
        return this.number;
    }
}
