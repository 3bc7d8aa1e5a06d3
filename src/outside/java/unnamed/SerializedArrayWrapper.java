package unnamed;

import java.io.Serializable;

/**
 * Serialization proxy that keeps only the elements and rebuilds the collection when read back.
 */
public final class SerializedArrayWrapper implements Serializable {

    /**
     * Fixed at zero so the serialized form stays readable as long as the field layout is
     * unchanged.
     */
    private static final long serialVersionUID = 0;

    public final Object[] elements;

    public SerializedArrayWrapper(Object[] elements) {
        this.elements = elements;
    }

    /**
     * Called on deserialization so readers receive an immutable array copy rather than this
     * wrapper.
     */
    public Object readResolve() {
        return ImmutableArray.copyOf(elements);
    }
}
