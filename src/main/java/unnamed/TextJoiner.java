/*
 * Builds a prefixed message from a number wrapped in two delimiter strings.
 */
package unnamed;

/**
 * Joins a number, set between an opening and a closing text, to a message: (7, "(", ") ", "text")
 * gives "(7) text".
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(int number, String open, String close, String text) {
        // Plain concatenation: a negative number keeps its sign, so (-2, "[", "]", "x") gives
        // "[-2]x", and a null part prints as "null".
        return open + number + close + text;
    }
}
