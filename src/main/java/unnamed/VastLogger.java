/*
 * Static logging helpers that pass a tag, message and format arguments to one shared logger named
 * "VastLog". They differ only in the level passed: 1 for verbose, 4 for info.
 */
package unnamed;

public abstract class VastLogger {

    public static final ActionCallback2 LOGGER = new ActionCallback2("VastLog");

    public static void logVerbose(String tag, String message, Object... args) {
        LOGGER.log(tag, message, 1, args);
    }

    public static void logInfo(String tag, String message, Object... args) {
        LOGGER.log(tag, message, 4, args);
    }
}
