/*
 * Adds no members of its own; it only names a RegistrationCallback subtype.
 */
package unnamed;

public interface ObjectEncoder extends RegistrationCallback {
}
