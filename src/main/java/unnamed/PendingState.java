/*
 * Pairs a ParameterHolder target with an int target id; both fields are mutable.
 */
package unnamed;

public final class PendingState {
    public ParameterHolder target;
    public int targetId;
}
