/*
 * Immutable bundle grouping an engine component, its configuration and a component registry, so
 * they can be passed around together.
 */
package unnamed;

public final class DependencyHolder {
    public final EngineComponent engine;
    public final EngineConfig config;
    public final ComponentRegistry registry;

    public DependencyHolder(EngineComponent engine, EngineConfig config, ComponentRegistry registry) {
        this.engine = engine;
        this.config = config;
        this.registry = registry;
    }
}
