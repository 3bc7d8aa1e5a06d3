/*
 * Version interval with optional bounds and per-side inclusivity, built by parse from strings of
 * the form "[lower-upper)" and tested with contains. parse strips an optional bracket from each
 * end, splits the rest on "-", and turns each part into an AdapterVersion. contains treats a null
 * bound as unbounded on that side.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class IntervalRange {
    public final AdapterVersion lower;
    public final AdapterVersion upper;
    public final boolean lowerInclusive;
    public final boolean upperInclusive;

    public IntervalRange(AdapterVersion lower, AdapterVersion upper, boolean lowerInclusive, boolean upperInclusive) {
        this.lower = lower;
        this.upper = upper;
        this.lowerInclusive = lowerInclusive;
        this.upperInclusive = upperInclusive;
    }

    /**
     * Returns null for a null or empty string, when a single version fails to parse, or when
     * anything throws. A two-part range may still hold null bounds if either part fails to parse.
     */
    public static IntervalRange parse(String v) {
        if (TextUtils.isEmpty(v)) {
            return null;
        }
        try {
            // a missing bracket counts as inclusive
            boolean lowerInclusive = v.startsWith("[");
            boolean lowerExclusive = v.startsWith("(");
            if (!lowerInclusive && !lowerExclusive) {
                lowerInclusive = true;
            } else {
                v = v.substring(1);
            }

            boolean upperInclusive = v.endsWith("]");
            boolean upperExclusive = v.endsWith(")");
            if (!upperInclusive && !upperExclusive) {
                upperInclusive = true;
            } else {
                v = v.substring(0, v.length() - 1);
            }

            // Only the first two parts are used, so "1-2-3" keeps 1 and 2 as bounds.
            String[] vs = v.split("-");

            // With no "-", the string is one version and both bounds are that version. So "[5]"
            // and "5" contain only 5, while "(5)" contains nothing.
            if (vs.length < 2) {
                AdapterVersion singleVersion = AdapterVersion.parse(v);
                if (singleVersion != null) {
                    return new IntervalRange(singleVersion, singleVersion, lowerInclusive, upperInclusive);
                } else {
                    return null;
                }
            } else {
                AdapterVersion start = AdapterVersion.parse(vs[0]);
                AdapterVersion end = AdapterVersion.parse(vs[1]);
                return new IntervalRange(start, end, lowerInclusive, upperInclusive);
            }
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Expects a non-null v, since it calls v.compareTo.
     */
    public final boolean contains(AdapterVersion v) {
        boolean upperInclusive = this.upperInclusive;
        boolean lowerInclusive = this.lowerInclusive;
        AdapterVersion to = this.upper;
        AdapterVersion from = this.lower;

        // [1.0.0; 2.1.1]
        if (from != null && to != null) {
            // Rejects v below the lower bound: with an inclusive bound, v < from fails, and with
            // an exclusive one, v <= from fails. For example, for (1-3], 1 is rejected and 3 is
            // accepted.
            if ((!lowerInclusive || v.compareTo(from) < 0) && (lowerInclusive || v.compareTo(from) <= 0)) {
                return false;
            } else if ((!upperInclusive || v.compareTo(to) > 0) && (upperInclusive || v.compareTo(to) >= 0)) {
                return false;
            } else {
                return true;
            }
        }
        // (:; 1.1.1)
        if (from == null && to != null) {
            // With only an upper bound, the same upper-bound test as above decides.
            if ((!upperInclusive || v.compareTo(to) > 0) && (upperInclusive || v.compareTo(to) >= 0)) {
                return false;
            } else {
                return true;
            }
        }
        // [1.0.0; :)
        if (from != null) {
            if ((!lowerInclusive || v.compareTo(from) < 0) && (lowerInclusive || v.compareTo(from) <= 0)) {
                return false;
            } else {
                return true;
            }
        }
        // unbounded on both sides
        if (from == null && to == null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IntervalRange that = (IntervalRange) o;
        // Ranges are equal when both inclusivity flags match and both bounds are equal, with two
        // null bounds counting as equal.
        return lowerInclusive == that.lowerInclusive &&
                upperInclusive == that.upperInclusive && Objects.equals(lower, that.lower) &&
                Objects.equals(upper, that.upper);
    }
}
