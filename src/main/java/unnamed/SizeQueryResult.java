/*
 * Factory callback that builds one object, resolving what it needs through the container.
 */
package unnamed;

/**
 * Creates one component, taking what it depends on from the container.
 */
public interface SizeQueryResult {
    Object create(DependencyContainer container);
}
