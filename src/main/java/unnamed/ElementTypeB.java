/*
 * Holds the three values in final fields set once by the constructor. The byte array is stored as
 * given and not copied, so changes made through another reference show here.
 */
package unnamed;

/**
 * Encryption settings of one sample description of a track: whether its samples are encrypted
 * (active), the size of the initialization vector each sample carries (size; 0 when the samples
 * share the constant vector in data).
 */
public final class ElementTypeB {
    public final boolean active;
    public final int size;
    /** The constant initialization vector; null when each sample carries its own. */
    public final byte[] data;

    public ElementTypeB(boolean active, int size, byte[] data) {
        this.active = active;
        this.size = size;
        this.data = data;
    }
}
