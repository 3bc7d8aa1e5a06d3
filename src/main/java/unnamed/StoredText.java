/*
 * Wraps one possibly null string with value equality, so two wrappers of null are equal and both
 * hash to 0.
 */
package unnamed;

/**
 * The text read back from the preference store (the stored session id), or null when none was
 * stored.
 */
public final class StoredText {
    public final String value;

    public StoredText(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two nulls as equal, which matches the 0 hash that hashCode gives
        // null.
        return other instanceof StoredText && java.util.Objects.equals(value, ((StoredText) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "StoredText(value=" + value + ')';
    }
}
