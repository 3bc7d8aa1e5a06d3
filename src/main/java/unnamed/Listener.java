package unnamed;

/**
 * Supplies a value only when asked, e.g. a log message that is built only if it is logged.
 */
public interface Listener {
    Object get();
}
