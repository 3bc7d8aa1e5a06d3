/*
 * Lists result codes with wire numbers 1 through 6; getNumber returns each constant's number so
 * protobuf-micro can encode it.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum StatusCode implements Internal.EnumMicro {
    SUCCESS(1),
    SERVICE_UNAVAILABLE(2),
    SERVER_ERROR(3),
    AUTHORIZATION_REQUIRED(4),
    USER_NOT_FOUND(5),
    BONUS_UNAVAILABLE(6);

    public final int value;

    StatusCode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
