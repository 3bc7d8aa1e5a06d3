package unnamed;

/**
 * Holds one ConfigData as a ConfigHolder.
 */
public final class ConfigWrapper extends ConfigHolder {
    public final ConfigData config;

    public ConfigWrapper(ConfigData config) {
        this.config = config;
    }
}
