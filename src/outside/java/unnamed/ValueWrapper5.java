/*
 * Wraps a single ParamInfo as an AbstractValue in a final field.
 */
package unnamed;

public final class ValueWrapper5 extends AbstractValue {
    public final ParamInfo value;

    public ValueWrapper5(ParamInfo value) {
        this.value = value;
    }
}
