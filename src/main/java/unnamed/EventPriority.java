/*
 * Enum of three priorities, each paired with the number it carries on the wire.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Priority of an event to upload: the upload scheduler keeps one configuration per constant, so
 * every constant needs one there (see TaskSchedulerFactory). Messages carry it by number.
 */
public enum EventPriority implements Internal.EnumMicro {
    DEFAULT(0),
    VERY_LOW(1),
    HIGHEST(2);

    /**
     * Here the number equals the ordinal, 0 to 2, but lookups go by this field, not by the
     * ordinal.
     */
    public final int number;

    EventPriority(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Returns null for an unknown number, so a message can drop the field.
     */
    public static EventPriority fromNumber(int number) {
        // Linear scan: for example, 2 gives HIGHEST and 3 gives null.
        for (EventPriority priority : values()) {
            if (priority.number == number) {
                return priority;
            }
        }
        return null;
    }
}
