/*
 * Declares one factory method; each call must return a fresh instance for a type adapter to fill.
 */
package unnamed;

/**
 * Makes a new, empty instance of one type for a JSON type adapter to fill in.
 */
public interface ObjectConstructor {
    Object construct();
}
