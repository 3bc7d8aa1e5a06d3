package unnamed;

/**
 * Value wrapping a transition change.
 */
public final class TransitionHolder extends DivValue2 {
	public final TransitionChange value;

    public TransitionHolder(TransitionChange change) {
        this.value = change;
    }
}
