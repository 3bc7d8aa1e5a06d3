/*
 * Converts a length unit suffix to its numeric unit code with a string switch; case matters and no
 * trimming is done.
 */
package unnamed;

/**
 * The two-letter unit suffixes of vector image lengths, as the unit numbers Dimension uses
 * (1 px, 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt, 8 pc; 9, percent, has no two-letter suffix).
 */
public final class SvgUnits {

    private SvgUnits() {
    }

    /** The unit of a lower-case suffix; an unknown suffix throws IllegalArgumentException. */
    public static int fromSuffix(String suffix) {
        // For example, "mm" gives 6. A null suffix throws NullPointerException from the switch
        // itself, and "PX" or " px" fall to default.
        switch (suffix) {
            case "px":
                return 1;
            case "em":
                return 2;
            case "ex":
                return 3;
            case "in":
                return 4;
            case "cm":
                return 5;
            case "mm":
                return 6;
            case "pt":
                return 7;
            case "pc":
                return 8;
            default:
                throw new IllegalArgumentException("No unit " + suffix);
        }
    }
}
