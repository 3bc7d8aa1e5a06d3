/*
 * Request that yields an error text naming an unsupported rendering orientation: "Unsupported
 * Orientation - " followed by the enum constant's name, the same for every kind.
 */
package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;

public final class OrientationMessageSupplier implements Request {
    public final int kind;

    public final Rendering.Orientation orientation;

    public OrientationMessageSupplier(Rendering.Orientation mode, int kind) {
        this.kind = kind;
        orientation = mode;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return "Unsupported Orientation - " + orientation.name();
            default:
                return "Unsupported Orientation - " + orientation.name();
        }
    }
}
