/*
 * Holds a key and value ranked by two ints. compareTo orders by major, then by minor, and never
 * looks at key or value.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final int major;
    public final int minor;
    public final String key;
    public final String value;

    public SortKey(int major, int minor, String key, String value) {
        this.major = major;
        this.minor = minor;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        SortKey other = (SortKey) o;
        int diff = this.major - other.major;
        // Example: majors 2 and 2 give diff 0, so minors 5 and 3 return 2, which places this key
        // after the other.
        return diff == 0 ? this.minor - other.minor : diff;
    }
}
