/*
 * Supplies bound checks for parsed numeric values and a non-empty check for parsed lists. The
 * parser calls one of the two isValid overloads, depending on whether it is checking a single
 * value or a list.
 */
package unnamed;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

/**
 * One validator class for many parser fields; kind picks the rule. The value rules cast the value, so a
 * value of the wrong boxed type throws ClassCastException.
 */
public final class RangeValidator implements ValueValidator, ListValidator {
    /**
     * Rule selector; any kind missing from a switch falls to that switch's default branch, so
     * every kind gets some rule in both overloads.
     */
    public final int kind;

    public RangeValidator(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object value) {
        switch (this.kind) {
            case 0:
                return ((Long) value).longValue() >= 0;
            case 1:
                return ((Long) value).longValue() >= 0;
            case 3:
                double doubleValue = ((Double) value).doubleValue();
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 4:
                return ((Long) value).longValue() >= 0;
            case 5:
                return ((Long) value).longValue() >= 0;
            case 6:
                return ((Long) value).longValue() >= 0;
            case 8:
                double doubleValue2 = ((Double) value).doubleValue();
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 9:
                double doubleValue3 = ((Double) value).doubleValue();
                return doubleValue3 >= 0.0d && doubleValue3 <= 1.0d;
            case 10:
                return ((Long) value).longValue() >= 0;
            case 11:
                return ((Long) value).longValue() >= 0;
            case 13:
                return ((Double) value).doubleValue() > 0.0d;
            case 14:
                double doubleValue4 = ((Double) value).doubleValue();
                return doubleValue4 >= 0.0d && doubleValue4 <= 1.0d;
            case 15:
                return ((Long) value).longValue() >= 0;
            case 16:
                return ((Double) value).doubleValue() > 0.0d;
            case 17:
                return ((Long) value).longValue() >= 0;
            case 19:
                double doubleValue5 = ((Double) value).doubleValue();
                return doubleValue5 >= 0.0d && doubleValue5 <= 1.0d;
            case 20:
                return ((Long) value).longValue() >= 0;
            case 21:
                return ((Long) value).longValue() >= 0;
            case 22:
                return ((Long) value).longValue() > 0;
            case 23:
                return ((Long) value).longValue() >= 0;
            case 24:
                return ((Long) value).longValue() > 0;
            case 25:
                return ((Long) value).longValue() > 0;
            case 26:
                return ((Long) value).longValue() >= 0;
            case 28:
                double doubleValue6 = ((Double) value).doubleValue();
                return doubleValue6 >= 0.0d && doubleValue6 <= 1.0d;
            // Every other kind, including the list kinds 2, 7, 12 and 18, expects a Long from 0 to
            // 360 inclusive: 360 passes, while 361 and -1 fail.
            default:
                long longValue = ((Long) value).longValue();
                return longValue >= 0 && longValue <= 360;
        }
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 2:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
