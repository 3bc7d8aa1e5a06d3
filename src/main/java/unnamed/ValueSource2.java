package unnamed;

/**
 * Creates a component's instance from the container that holds its dependencies.
 */
public interface ValueSource2 {
    Object create(ComponentContainer container);
}
