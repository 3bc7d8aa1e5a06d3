/*
 * A wrapper that holds one ConfigSource in a final field set at construction.
 */
package unnamed;

public final class ConfigHolder4 extends BaseWrapper {
  public final ConfigSource config;

  public ConfigHolder4(ConfigSource config) {
    this.config = config;
  }
}
