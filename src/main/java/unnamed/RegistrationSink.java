/*
 * Extends RegistrationCallback and adds no members of its own.
 */
package unnamed;

public interface RegistrationSink extends RegistrationCallback {
}
