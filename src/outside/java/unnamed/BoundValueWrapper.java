/*
 * VariantValue subtype that holds one StartActionJson as its fixed source.
 */
package unnamed;

public final class BoundValueWrapper extends VariantValue {

    public final StartActionJson source;

    public BoundValueWrapper(StartActionJson source) {
        this.source = source;
    }
}
