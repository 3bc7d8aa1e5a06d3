/*
 * Wraps a NodeMap so that two wrappers are equal exactly when their maps are equal. The hash comes
 * from the map to stay consistent with equality.
 */
package unnamed;

public final class StateWrapper2 extends Node {
    public final NodeMap state = new NodeMap();

	@Override
	public final boolean equals(Object o) {
		return o == this || (o instanceof StateWrapper2 && ((StateWrapper2) o).state.equals(state));
	}

	@Override
	public final int hashCode() {
        return state.hashCode();
	}
}
