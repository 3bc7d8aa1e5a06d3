/*
 * Empty interface extending BaseListener; it declares no members of its own.
 */
package unnamed;

public interface ActionableMarker extends BaseListener {

}
