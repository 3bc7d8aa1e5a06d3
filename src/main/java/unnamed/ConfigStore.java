package unnamed;

/**
 * Settings of an image loader (TableManager kind 0), which keeps them with the application
 * context.
 */
public interface ConfigStore {
}
