/*
 * Protocol enum of pending subscription requests, numbered 1 and 2, with a lookup from the number
 * a parcel carries.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * A subscription request of a roster contact that is still pending: asked to subscribe or to
 * unsubscribe. Parcels carry the number; 0 is no pending request.
 */
public enum RosterItemStatus implements Internal.EnumMicro {
    SUBSCRIPTION_PENDING(1),
    UNSUBSCRIPTION_PENDING(2);

    public final int number;

    RosterItemStatus(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with the given number, or null (0 stands for a missing value). */
    public static RosterItemStatus fromNumber(int number) {
        // Returns the first constant whose number matches: 1 gives SUBSCRIPTION_PENDING, while 0
        // or any unknown number gives null.
        for (RosterItemStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
