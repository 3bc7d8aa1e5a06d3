/*
 * Supplies an object from ProviderFactory2.create for the stored type and owner. Every branch of
 * get makes that same call, so the result does not depend on kind.
 */
package unnamed;

public final class ProviderInstance implements Supplier {
    public final int kind;
    public final Class<?> type;
    public final ClassResolver owner;

    public ProviderInstance(Class<?> type, FormatHolder formatHolder, int kind) {
        this.kind = kind;
        this.type = type;
        this.owner = formatHolder;
    }


    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return ProviderFactory2.create(this.type, this.owner);
            case 1:
                return ProviderFactory2.create(this.type, this.owner);
            default:
                return ProviderFactory2.create(this.type, this.owner);
        }
    }
}
