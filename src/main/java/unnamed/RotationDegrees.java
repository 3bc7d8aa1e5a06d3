/*
 * Four clockwise rotation steps of 90 degrees, from 0 to 270.
 */
package unnamed;

public enum RotationDegrees {
    CW_0,
    CW_90,
    CW_180,
    CW_270,
}
