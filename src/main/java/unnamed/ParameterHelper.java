/*
 * Static lookups over raw lists of GameParameter that allow null lists, null entries and missing
 * values.
 */
package unnamed;

import java.util.List;

/**
 * Lookups in lists of game parameters.
 */
public final class ParameterHelper {

    public ParameterHelper() {
    }

    /**
     * The first parameter with the name, or null when the list has none or is null.
     */
    public static GameParameter findParameter(List parameters, String name) {
        if (parameters == null) {
            return null;
        }
        for (Object o : parameters) {
            GameParameter parameter = (GameParameter) o;
            // name must not be null once a non-null entry is reached, because name.equals is
            // called on it. When names repeat, the earliest entry wins.
            if (parameter != null && name.equals(parameter.name)) {
                return parameter;
            }
        }
        return null;
    }

    /**
     * The parameter's value as a number: its long value, else its int value, else 0.
     */
    public static long longValue(GameParameter parameter) {
        ParameterValue value = parameter != null ? parameter.detail : null;
        if (value == null) {
            return 0L;
        }
        if (value.hasLongValue) {
            return value.longValue;
        }
        // Without a long value, the int field is widened, so an intValue of 7 with no long value
        // yields 7L.
        return value.intValue;
    }
}
