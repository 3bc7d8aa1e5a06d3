/*
 * Empty class whose only role is to implement MarkerInterface, with no state.
 */
package unnamed;

public final class PlaceholderMarker implements MarkerInterface {}
