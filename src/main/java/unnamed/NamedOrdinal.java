/*
 * Concrete named ordinal that passes its name and ordinal straight to NamedEnumBase.
 */
package unnamed;

public final class NamedOrdinal extends NamedEnumBase {
    public NamedOrdinal(String name, int ordinal) {
        super(name, ordinal);
    }
}
