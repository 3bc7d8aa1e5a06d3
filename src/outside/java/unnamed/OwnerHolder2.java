/*
 * Stores a ValueOwner reference given at construction, nothing else.
 */
package unnamed;

public final class OwnerHolder2 extends BaseValueHolder {
    public final ValueOwner owner;

    public OwnerHolder2(ValueOwner owner) {
        this.owner = owner;
    }
}
