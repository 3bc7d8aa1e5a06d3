/*
 * Game error outcomes as an enum whose wire numbers run 1 to 5, handed to protobuf micro through
 * getNumber.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum GameErrorCode implements Internal.EnumMicro {
    OK(1),
    USER_NOT_AUTHENTICATED(2),
    GAME_NOT_FOUND(3),
    CREATE_GAME_FAILED(4),
    GAME_MOVE_ERROR(5);

    public final int number;

    GameErrorCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
