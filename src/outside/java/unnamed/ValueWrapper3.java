/*
 * Holds one AnimatorEntityTemplate as an AnimatorValue.
 */
package unnamed;

public final class ValueWrapper3 extends AnimatorValue {

    public final AnimatorEntityTemplate value;

    public ValueWrapper3(AnimatorEntityTemplate value) {
        this.value = value;
    }
}
