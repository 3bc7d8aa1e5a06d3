/*
 * A BaseWrapper subclass that holds a single ValueSource.
 */
package unnamed;

public final class ValueHolder4 extends BaseWrapper {
    public final ValueSource value;

    public ValueHolder4(ValueSource value) {
        this.value = value;
    }
}
