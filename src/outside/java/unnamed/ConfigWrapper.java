/*
 * Holds a ConfigData as a ConfigHolder. A nested Feed holds a WrappedConfig, and both keep only
 * the value given at construction.
 */
package unnamed;

public final class ConfigWrapper extends ConfigHolder {
    public final ConfigData config;

    public ConfigWrapper(ConfigData config) {
        this.config = config;
    }

    public static final class ConfigFeed extends Feed {
        public final WrappedConfig config;

        public ConfigFeed(WrappedConfig config) {
            this.config = config;
        }
    }
}
