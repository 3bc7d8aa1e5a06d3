/*
 * Protobuf-micro enum with two constants carrying wire numbers 1 and 2, exposed through getNumber.
 */
package unnamed;

/**
 * Protobuf enum {@code TournamentType}
 */
public enum TournamentType
        implements com.google.protobuf.micro.Internal.EnumMicro {
    /**
     * <code>SNG = 1;</code>
     */
    SNG(1),
    /**
     * <code>SCHEDULED = 2;</code>
     */
    SCHEDULED(2),
    ;

    @Override
    public final int getNumber() {
        // Returns the wire number, not the ordinal: SNG has ordinal 0 but number 1.
        return value;
    }

    private TournamentType(int index) {
        value = index;
    }

    public final int value;
}
