/*
 * Maps the two invitation statuses to their wire numbers through getNumber, as protobuf-micro
 * enums need.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Whether an InvitationMessage invites to a chat room or declines an invitation; the numbers are
 * wire values.
 */
public enum InvitationStatus implements Internal.EnumMicro {
    INVITE(1),
    DECLINE(2);

    public final int number;

    InvitationStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
