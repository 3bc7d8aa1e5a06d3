/*
 * Interface that adds no members of its own to DataFlow.
 */
package unnamed;

public interface PairGameListener extends DataFlow {
}
