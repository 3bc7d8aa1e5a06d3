/*
 * Wraps one TransitionValue in a final, immutable holder, and a nested class does the same for one
 * TransitionChange.
 */
package unnamed;

public final class TransitionHolder extends JsonTemplateBase {

    public final TransitionValue value;

    public TransitionHolder(TransitionValue value) {
        // Stored as given, with no null check.
        this.value = value;
    }

    /**
     * Value wrapping a transition change.
     */
    public static final class ChangeValue extends DivValue2 {
        public final TransitionChange value;

        public ChangeValue(TransitionChange change) {
            this.value = change;
        }
    }
}
