/*
 * Settings backed by a supplied ComponentRegistry; loading the class builds a separate registry
 * once.
 */
package unnamed;

public final class DefaultSettings extends BaseSettings {

  static {
      new ComponentRegistry().build();
  }

  public DefaultSettings(ComponentRegistry componentRegistry) {
    super(componentRegistry);
  }
}
