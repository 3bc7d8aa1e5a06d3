/*
 * Maps each roster request to the number it is sent as on the wire; getNumber returns value, so
 * UNSUBSCRIBE goes out as 2.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a roster entry of the messaging protocol asks of a contact's subscription: to subscribe or
 * to unsubscribe. value is the wire number.
 */
public enum SubscriptionType implements Internal.EnumMicro {
    SUBSCRIBE(1),
    UNSUBSCRIBE(2);

    public final int value;

    SubscriptionType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
