/*
 * Describes one level span of the bonus table and answers whether a level falls in it. compareTo,
 * equals and hashCode all read the two boxed bounds, so sorted and hashed collections can order
 * ranges and drop duplicates; both bounds must be non-null or unboxing throws.
 */
package unnamed;

/**
 * A span of career levels that one column of the bonus table covers. A max level of 0 marks an
 * open range (from minLevel up). Equal bounds mean an equal range, so a list can drop duplicates;
 * ranges sort by min level, then max level.
 */
public final class BonusRange implements Comparable<BonusRange> {
    public final Integer minLevel;
    public final Integer maxLevel;

    public BonusRange(Integer minLevel, Integer maxLevel) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    /**
     * True when level is at least minLevel and, unless the range is open, at most maxLevel: with
     * bounds 5 and 10, level 10 is in and 11 is out, while with 5 and 0, level 1000 is in.
     */
    public final boolean containsLevel(int level) {
        if (level < minLevel.intValue()) {
            return false;
        }
        return maxLevel.intValue() == 0 || level <= maxLevel.intValue();
    }

    @Override
    public final int compareTo(BonusRange other) {
        int byMin = minLevel.compareTo(other.minLevel);
        if (byMin != 0) {
            return byMin;
        }
        // An open range (max 0) reaches every level, so it sorts after a closed one of the same min.
        int thisMax = maxLevel.intValue() == 0 ? Integer.MAX_VALUE : maxLevel.intValue();
        int otherMax = other.maxLevel.intValue() == 0 ? Integer.MAX_VALUE : other.maxLevel.intValue();
        return Integer.compare(thisMax, otherMax);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BonusRange)) {
            return false;
        }
        BonusRange other = (BonusRange) o;
        // Compares the boxed values with equals, not ==, so two Integer objects with the same
        // value match even outside the small-integer cache.
        return minLevel.equals(other.minLevel) && maxLevel.equals(other.maxLevel);
    }

    @Override
    public final int hashCode() {
        return minLevel.hashCode() * 31 + maxLevel.hashCode();
    }

    @Override
    public final String toString() {
        return "BonusRange{" + minLevel + "-" + maxLevel + "}";
    }
}
