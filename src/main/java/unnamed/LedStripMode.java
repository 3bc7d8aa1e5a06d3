/*
 * Enum of LED strip modes, with RGB_STRIP as its only constant.
 */
package unnamed;

public enum LedStripMode {
    RGB_STRIP;
}
