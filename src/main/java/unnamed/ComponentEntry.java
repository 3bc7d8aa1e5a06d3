/*
 * An immutable pair of a component name and the factory that creates it; neither field is checked
 * for null.
 */
package unnamed;

/**
 * A registered component: its name (also the trace section its creation runs in) and the factory
 * that creates it.
 */
public final class ComponentEntry {
    public final String name;
    public final SizeQueryResult factory;

    public ComponentEntry(String name, SizeQueryResult factory) {
        this.name = name;
        this.factory = factory;
    }
}
