/*
 * Pairs a string tag with an int code and bases equality and hashing on both.
 */
package unnamed;

public final class TaggedCode {
    public String tag;
    public int code;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TaggedCode
                       && code == ((TaggedCode)other).code) {
            // The codes are compared first, and the tag comparison runs only when they match; tag
            // must be non-null here and in hashCode.
            return tag.equals(((TaggedCode)other).tag);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = tag.hashCode();
        return hash * 31 + JsonUtils.hash(code);
    }
}
