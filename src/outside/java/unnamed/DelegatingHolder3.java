/*
 * SerializableValue subclass that only holds one fixed Delegate reference.
 */
package unnamed;

public final class DelegatingHolder3 extends SerializableValue {
    public final Delegate delegate;

    public DelegatingHolder3(Delegate delegate) {
        this.delegate = delegate;
    }
}
