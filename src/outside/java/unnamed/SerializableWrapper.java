/*
 * A SerializableBase that carries one NamedValue, fixed at construction.
 */
package unnamed;

public final class SerializableWrapper extends SerializableBase {
    public final NamedValue value;

    public SerializableWrapper(final NamedValue value) {
        this.value = value;
    }
}
