/*
 * Enum of three aspect-forcing modes: none, square and rectangle.
 */
package unnamed;

public enum AspectForceMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
