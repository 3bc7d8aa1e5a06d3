/*
 * One-method contract that takes the object to be called back.
 */
package unnamed;

/**
 * Loads some data in the background and reports to the callback once it is there.
 */
public interface Initializer {
    void initialize(AnimationUtils2 callback);
}
