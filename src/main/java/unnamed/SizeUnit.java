/*
 * Enum with two constants, fixed then percent, in ordinal order.
 */
package unnamed;

public enum SizeUnit {
    fixed,
    percent
}
