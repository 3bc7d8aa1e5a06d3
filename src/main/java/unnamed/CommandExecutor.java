/*
 * Single-method interface; the command's type is left to each implementation.
 */
package unnamed;

/**
 * Runs a command that arrives as a value, e.g. a command string of an ad's script bridge.
 */
public interface CommandExecutor {
    void execute(Object command);
}
