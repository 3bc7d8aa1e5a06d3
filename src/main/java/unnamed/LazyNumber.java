/*
 * Holds a number as its text and parses it again on every read. equals and hashCode go by the
 * text, so "1.0" and "1" are not equal.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * A JSON number kept as its text and parsed only when read, so a long or a big value keeps all
 * of its digits until a caller picks the type.
 */
public final class LazyNumber extends Number {
    private final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        // Tries the cheapest parse first. "42" stops at parseInt. "3000000000" fails it, parses as
        // a long and is cut to its low 32 bits, giving -1294967296. "1.5" fails both and
        // BigDecimal truncates it to 1. Text that is no number throws NumberFormatException from
        // BigDecimal.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException e2) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            // "12.9" is not a long, so BigDecimal gives 12. A value beyond the long range keeps
            // only its low 64 bits.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LazyNumber && value.equals(((LazyNumber) obj).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
