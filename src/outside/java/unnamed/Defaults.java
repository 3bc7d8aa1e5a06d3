/*
 * Static holder of one fixed default configuration and one replaceable active configuration.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Defaults {

    /**
     * Mutable static field, with no initial value set in this class.
     */
    public static DefaultConfig activeConfig;

    @NotNull
    public static final Defaults INSTANCE = new Defaults();

    /**
     * Built with all three constructor arguments null.
     */
    public static final DefaultConfig defaultConfig = new DefaultConfig(null, null, null);
}
