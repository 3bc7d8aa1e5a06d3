/*
 * Declares a single method that supplies a string key.
 */
package unnamed;

public interface KeyProvider {
    String getKey();
}
