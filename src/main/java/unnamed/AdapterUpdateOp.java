/*
 * Records one adapter update operation: a type code, a start position, an item count and an
 * optional payload. It adds a compact debug string and value equality for comparing and
 * deduplicating operations.
 */
package unnamed;

public final class AdapterUpdateOp {
    public int type;
    public int positionStart;
    public Object payload;
    public int itemCount;

    /**
     * Only codes 1, 2, 4 and 8 have names; any other code prints as "??".
     */
    private String typeName() {
        switch (this.type) {
            case 1:
                return "add";
            case 2:
                return "rm";
            case 4:
                return "up";
            case 8:
                return "mv";
            default:
                return "??";
        }
    }

    @Override
    public String toString() {
        // The identity hash prefix tells apart distinct objects that print the same fields.
        return Integer.toHexString(System.identityHashCode(this)) + "[" + this.typeName() + ",s:" + this.positionStart + "c:" + this.itemCount + ",p:" + this.payload + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdapterUpdateOp)) {
            return false;
        }
        AdapterUpdateOp op = (AdapterUpdateOp) o;

        if (this.type != op.type) {
            return false;
        }
        // For type 8 with positions one apart, two operations with start and count swapped count
        // as equal; e.g. start 3 and count 4 equals start 4 and count 3. Otherwise the count,
        // start and payload must all match, and two null payloads match.
        return this.type == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == op.positionStart && this.positionStart == op.itemCount ? true
            : (this.itemCount != op.itemCount) ? false
                : (this.positionStart != op.positionStart) ? false
                    : (this.payload != null ? this.payload.equals(op.payload) : op.payload == null);
    }

    @Override
    public int hashCode() {
        // The payload is left out of the hash.
        return (this.type * 31 + this.positionStart) * 31 + this.itemCount;
    }

}
