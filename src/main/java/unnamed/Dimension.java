/*
 * An immutable pair of a number and a unit code. The one-argument constructor uses unit 1, and
 * both checks look only at the number, so zero or a negative value counts as such in any unit.
 */
package unnamed;

/**
 * A length of a vector image: a number and its unit. Units: 1 px (also a plain number), 2 em,
 * 3 ex, 4 in, 5 cm, 6 mm, 7 pt, 8 pc, 9 percent.
 */
public final class Dimension {
    public final float value;
    public final int unit;

    /** A plain number, in pixels. */
    public Dimension(float value) {
        this(value, 1);
    }

    public Dimension(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    public boolean isZero() {
        return value == 0.0f;
    }

    public boolean isNegative() {
        return value < 0.0f;
    }

    @Override
    public String toString() {
        // Prints the number and the unit code, for example 12.5 in unit 6 as "12.5/6".
        return value + "/" + unit;
    }
}
