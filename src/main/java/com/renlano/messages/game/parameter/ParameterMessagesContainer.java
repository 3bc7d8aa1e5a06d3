/*
 * Groups the parameter enums under a class that cannot be instantiated. Each ParamType constant
 * carries a fixed wire number that getNumber reports when encoding, and valueOf(int) walks the
 * constants to turn a decoded number back into a type.
 */
package com.renlano.messages.game.parameter;

import com.google.protobuf.micro.Internal;

/**
 * Holder of the enums that the game parameter messages share. The code reaches the value type
 * as ParameterMessagesContainer.ParamType.
 */
public final class ParameterMessagesContainer {

    private ParameterMessagesContainer() {
    }

    /**
     * Value type of a game parameter. The numbers are wire values; valueOf(int) maps them back and
     * gives null for a number no type has, which the parsers drop.
     */
    public enum ParamType implements Internal.EnumMicro {
        BOOLEAN(1),
        INT(2),
        LONG(3),
        DATE(4),
        STRING(5);

        public final int number;

        ParamType(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return number;
        }

        /**
         * A linear scan over the five constants: 3 gives LONG, while 0 or 6 gives null.
         */
        public static ParamType valueOf(int value) {
            for (ParamType type : values()) {
                if (type.number == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
