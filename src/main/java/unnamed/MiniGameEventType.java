/*
 * Maps the eight wire numbers of mini-game message kinds to constants for protobuf-micro enum
 * fields, and forNumber turns a number read off the wire back into its constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a mini-game message is about: the player's actions (stake, hit, stand, finish or
 * continue) and the game's own events (dealing, a face-down card, the whole state).
 */
public enum MiniGameEventType implements Internal.EnumMicro {
    PLACE_STAKE(1),
    HIT(2),
    STAND(3),
    SELECT_FINISH(4),
    SELECT_CONTINUE(5),
    DEALING(6),
    SHOW_FAKE_CARD(7),
    GAME_STATE(8);

    /** The number on the wire. */
    public final int value;

    MiniGameEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The constant of a wire number, or null for a number this client does not know. */
    public static MiniGameEventType forNumber(int value) {
        // Scans all eight constants in declaration order. For example, forNumber(3) gives STAND,
        // while forNumber(0) or forNumber(9) gives null, which the caller must check.
        for (MiniGameEventType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
