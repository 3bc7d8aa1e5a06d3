/*
 * Marker interface joining the Provider contract under its own type, adding no members.
 */
package unnamed;

public interface ChangeListenerType extends Provider {
}
