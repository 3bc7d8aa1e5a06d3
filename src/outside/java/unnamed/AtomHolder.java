/*
 * Wraps a media3 box object and always reports the same fixed integer type code for it.
 */
package unnamed;

public final class AtomHolder implements TypedBox {
    public final androidx.media3.common.b box;

    public AtomHolder(androidx.media3.common.b box) {
        this.box = box;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
