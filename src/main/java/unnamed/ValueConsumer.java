/*
 * Single-method sink taking an untyped Object and returning nothing.
 */
package unnamed;

/**
 * Takes one value: a configuration or level change handed to a fragment host, a sample handed to
 * a writer, a result handed to its listener.
 */
public interface ValueConsumer {
    void accept(Object value);
}
