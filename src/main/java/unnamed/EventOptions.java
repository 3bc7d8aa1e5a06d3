package unnamed;

/**
 * The migrations part of a database configuration (mode 1 of Connection), which only carries it.
 */
public final class EventOptions {
}
