/*
 * getNumber hands the micro protobuf runtime the value stored with each constant, so reordering
 * the constants leaves their numbers unchanged.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Message types with fixed protocol numbers starting at 1.
 */
public enum XmppMessageType implements Internal.EnumMicro {
    NORMAL(1),
    CHAT(2),
    GROUPCHAT(3),
    HEADLINE(4),
    ERROR(5);

    public final int value;

    XmppMessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
