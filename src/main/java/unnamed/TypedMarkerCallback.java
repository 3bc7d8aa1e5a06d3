/*
 * Marker interface adding no members to the base listener it extends.
 */
package unnamed;

public interface TypedMarkerCallback extends BaseListener {
}
