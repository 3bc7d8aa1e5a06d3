// Stand-in for protobuf-micro: the interfaces that generated wire enums implement.
package com.google.protobuf.micro;

/**
 * Holder of the enum contracts: an enum carried on the wire exposes its number, and a map turns a
 * number read from the wire back into the enum value (or null when the number is unknown).
 */
public final class Internal {
    private Internal() {
    }

    /** An enum value that is encoded on the wire as its number. */
    public interface EnumMicro {
        int getNumber();
    }

    /** Looks up the enum value of a wire number; returns null for numbers it does not know. */
    public interface EnumMicroMap {
        EnumMicro findValueByNumber(int number);
    }
}
