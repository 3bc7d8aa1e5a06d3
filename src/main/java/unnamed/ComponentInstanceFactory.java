/*
 * Single-method interface; implementations read their dependencies from the container they are
 * given.
 */
package unnamed;

/**
 * Creates a component's instance from the container that holds its dependencies.
 */
public interface ComponentInstanceFactory {
    Object create(ComponentContainer container);
}
