/*
 * Lookup interface: a factory calls get with a type and receives the instance registered for that
 * type.
 */
package unnamed;

/**
 * What a component factory takes its dependencies from: the instance registered for a type.
 */
public interface DependencyContainer {
    Object get(Class<?> type);
}
