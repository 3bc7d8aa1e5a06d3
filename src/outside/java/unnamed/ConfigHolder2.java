/*
 * Immutable AbstractValue that wraps a single ConfigSource given at construction.
 */
package unnamed;

public final class ConfigHolder2 extends AbstractValue {
    public final ConfigSource config;

    public ConfigHolder2(ConfigSource config) {
        this.config = config;
    }
}
