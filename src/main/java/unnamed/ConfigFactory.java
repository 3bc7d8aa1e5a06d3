/*
 * Single abstract method that takes ConfigParams and returns the ConfigResult helper.
 */
package unnamed;

/**
 * Creates the database helper a configuration describes.
 */
public interface ConfigFactory {
    ConfigResult createConfig(ConfigParams params);
}
