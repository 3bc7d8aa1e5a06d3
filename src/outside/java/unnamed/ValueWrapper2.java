/*
 * A DivValue2 variant carrying one ExpressionValue, fixed at construction.
 */
package unnamed;

public final class ValueWrapper2 extends DivValue2 {
    public final ExpressionValue value;

    public ValueWrapper2(final ExpressionValue value) {
        this.value = value;
    }
}
