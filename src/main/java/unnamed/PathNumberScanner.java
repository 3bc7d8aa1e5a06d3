/*
 * Scans a float by hand to find where it ends, then lets Float.parseFloat convert just that span.
 * The end is kept in endPosition so a caller can resume scanning there.
 */
package unnamed;

/**
 * Reads one number of SVG path data (RoundsRequest's text constructor): an optional sign, digits
 * with an optional fraction, and an optional exponent. endPosition is where the number ended.
 */
public final class PathNumberScanner {
    /** The index just past the last number read; valid only when parseNumber did not return NaN. */
    public int endPosition;

    /**
     * The number starting at start (not past limit) in text, or NaN when there is none there. A
     * lone sign or dot is no number; an exponent letter without digits is left unread.
     */
    public float parseNumber(int start, int limit, String text) {
        int i = start;
        if (i < limit && (text.charAt(i) == '+' || text.charAt(i) == '-')) {
            i++;
        }
        int digitsStart = i;
        while (i < limit && Character.isDigit(text.charAt(i))) {
            i++;
        }
        // Counts integer digits; fraction digits are added below, so ".5" and "5." both count as
        // numbers while "." alone does not.
        int digits = i - digitsStart;
        if (i < limit && text.charAt(i) == '.') {
            int fractionStart = ++i;
            while (i < limit && Character.isDigit(text.charAt(i))) {
                i++;
            }
            digits += i - fractionStart;
        }
        if (digits == 0) {
            return Float.NaN;
        }
        // The number ends here unless a complete exponent follows; "1e" or "1e+" stops after "1",
        // leaving the letter unread.
        int mantissaEnd = i;
        if (i < limit && (text.charAt(i) == 'e' || text.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < limit && (text.charAt(j) == '+' || text.charAt(j) == '-')) {
                j++;
            }
            int exponentStart = j;
            while (j < limit && Character.isDigit(text.charAt(j))) {
                j++;
            }
            // Only an exponent with digits is taken: "2e-3" moves the end past the "3" and parses
            // to 0.002.
            if (j > exponentStart) {
                mantissaEnd = j;
            }
        }
        // Character.isDigit also accepts digits of other scripts, which parseFloat rejects; then
        // NaN is returned and endPosition keeps its old value. A huge exponent such as "1e99"
        // gives Infinity, not NaN.
        try {
            float value = Float.parseFloat(text.substring(start, mantissaEnd));
            endPosition = mantissaEnd;
            return value;
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }
}
