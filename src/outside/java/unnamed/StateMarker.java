/*
 * Empty interface extending BaseMarker; it declares no members of its own.
 */
package unnamed;

public interface StateMarker extends BaseMarker {

}
