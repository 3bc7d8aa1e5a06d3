package unnamed;

/**
 * A Feed that carries a single WrappedConfig, fixed at construction.
 */
public final class ConfigWrapper extends Feed {
   public final WrappedConfig config;

   public ConfigWrapper(WrappedConfig config) {
      this.config = config;
   }
}
