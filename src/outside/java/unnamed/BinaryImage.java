/*
 * Value object for a loaded binary image: base address, size, name and optional uuid. equals and
 * hashCode are field-based, and toString is readable.
 */
package unnamed;

public final class BinaryImage extends ImageBase {
    public final long baseAddress;
    public final long size;
    /**
     * name must be non-null, because equals and hashCode call methods on it. uuid may be null.
     */
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return new StringBuilder("BinaryImage{")
                .append("baseAddress=")
                .append(baseAddress)
                .append(", size=")
                .append(size)
                .append(", name=")
                .append(name)
                .append(", uuid=")
                .append(uuid)
                .append("}")
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ImageBase) {
            BinaryImage that = (BinaryImage) o;
            // All four fields must match. Two null uuids count as equal.
            return (this.baseAddress == that.baseAddress)
                    && (this.size == that.size)
                    && (this.name.equals(that.name))
                    && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low halves, then mixed by
        // multiplying by 1000003. For example, baseAddress 0x100000002 folds to 1 ^ 0x100000002,
        // which is 3 as an int. A null uuid contributes 0.
        int h = 1000003;
        h ^= (int) ((baseAddress >>> 32) ^ baseAddress);
        h *= 1000003;
        h ^= (int) ((size >>> 32) ^ size);
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        return h;
    }
}
