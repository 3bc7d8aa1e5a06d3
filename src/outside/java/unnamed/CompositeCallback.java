/*
 * Combines the primary and secondary callback interfaces into one type that adds no members of its
 * own.
 */
package unnamed;

public interface CompositeCallback extends PrimaryCallback, SecondaryCallback
{
}
