package unnamed;

/**
 * instance may be null, so callers must check it. fallback is always set once the class is
 * initialised.
 */
public abstract class PluginRegistry {
    public static final PluginInterface instance;

    public static final FallbackPlugin fallback;

    static {
        // Created reflectively; stays null when the implementation cannot be instantiated
        PluginInterface plugin = null;
        try {
            plugin = (PluginInterface) PluginImpl.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
        }
        instance = plugin;
        fallback = new FallbackPlugin();
    }
}
