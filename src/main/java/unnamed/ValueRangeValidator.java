/*
 * Validates parsed values with a rule picked by a mode number given at construction. The
 * single-value check reads a Double for modes 0, 8, 12, 17 and 23 and requires it to be from 0.0
 * to 1.0 inclusive. Modes 3 and 22, and any mode without a case, require a Long above zero. The
 * other listed modes require a Long of at least zero. The list check, whatever the mode, requires
 * at least one element.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import java.util.List;

public final class ValueRangeValidator implements ValueValidator, ListValidator, DatabaseOpenHelperProvider {
    /**
     * Set once per instance. Modes 5, 7, 11, 20 and 26 are named by the list check, and in the
     * single-value check they fall to the default rule.
     */
    public final int mode;

    public ValueRangeValidator(int i) {
        this.mode = i;
    }

    @Override
    public boolean isValid(Object value) {
        // The cast follows the mode, so passing a Long in a Double mode, or the reverse, throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                // Both bounds are inclusive: 0.0 and 1.0 pass, while -0.1 and 1.01 fail; NaN fails
                // both comparisons.
                double doubleValue = ((Double) value).doubleValue();
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 1:
                return ((Long) value).longValue() >= 0;
            case 2:
                return ((Long) value).longValue() >= 0;
            case 3:
                // Strictly positive: 0 fails here but passes in the at-least-zero modes.
                return ((Long) value).longValue() > 0;
            case 4:
                return ((Long) value).longValue() >= 0;
            case 6:
                return ((Long) value).longValue() >= 0;
            case 8:
                double doubleValue2 = ((Double) value).doubleValue();
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 9:
                return ((Long) value).longValue() >= 0;
            case 10:
                return ((Long) value).longValue() >= 0;
            case 12:
                double doubleValue3 = ((Double) value).doubleValue();
                return doubleValue3 >= 0.0d && doubleValue3 <= 1.0d;
            case 13:
                return ((Long) value).longValue() >= 0;
            case 14:
                return ((Long) value).longValue() >= 0;
            case 15:
                return ((Long) value).longValue() >= 0;
            case 16:
                return ((Long) value).longValue() >= 0;
            case 17:
                double doubleValue4 = ((Double) value).doubleValue();
                return doubleValue4 >= 0.0d && doubleValue4 <= 1.0d;
            case 18:
                return ((Long) value).longValue() >= 0;
            case 19:
                return ((Long) value).longValue() >= 0;
            case 21:
                return ((Long) value).longValue() >= 0;
            case 22:
                return ((Long) value).longValue() > 0;
            case 23:
                double doubleValue5 = ((Double) value).doubleValue();
                return doubleValue5 >= 0.0d && doubleValue5 <= 1.0d;
            case 24:
                return ((Long) value).longValue() >= 0;
            case 25:
                return ((Long) value).longValue() >= 0;
            default:
                // Modes with no case, such as 5 or 27, land here and need a Long above zero.
                return ((Long) value).longValue() > 0;
        }
    }

    @Override
    public boolean isValid(List list) {
        switch (this.mode) {
            case 5:
                // Every branch, default included, requires at least one element, so an empty list
                // always fails.
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 26:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
