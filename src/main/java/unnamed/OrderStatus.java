/*
 * Lists the results of a payment order. Each constant carries its wire number, which getNumber
 * returns for protobuf-micro encoding. The numbers run from 1 to 10 in declaration order, but only
 * number is what goes on the wire.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result of an order of content through the payment service; number is the wire value (1 to 10).
 */
public enum OrderStatus implements Internal.EnumMicro {
    OK(1),
    USER_NOT_AUTHENTICATED(2),
    CONTENT_NOT_FOUND(3),
    PAYMENT_SYSTEM_NOT_FOUND_OR_INACTIVE(4),
    PRICE_NOT_FOUND(5),
    ORDER_CREATED_ERROR(6),
    ORDER_CREATED_SUCCESSFUL(7),
    ORDER_NOT_FOUND(8),
    SERVICE_UNAVAILABLE(9),
    TRIAL_SUBSCRIPTION_UNAVAILABLE(10);

    public final int number;

    OrderStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
