/*
 * Protobuf-micro enum with one member, BLOCKED, on wire number 1. getNumber gives the value
 * written to the wire, and forNumber maps a number that was read back to a member, returning null
 * for any number other than 1.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Access state of an image of the image service, sent with an image request and returned with
 * the image. The views always ask with BLOCKED (wire number 1, the default of the view's
 * defaultImageType attribute).
 */
public enum ImageAccessState implements Internal.EnumMicro {
    BLOCKED(1);

    public final int number;

    ImageAccessState(int number) {
        this.number = number;
    }

    /**
     * Unknown numbers return null rather than throwing, so callers must handle null.
     */
    public static ImageAccessState forNumber(int value) {
        switch (value) {
            case 1:
                return BLOCKED;
            default:
                return null;
        }
    }

    @Override
    public int getNumber() {
        return number;
    }
}
