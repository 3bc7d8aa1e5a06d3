/*
 * Immutable pair of strings with value equality over both elements. The first element is
 * normalized through AudioChannels when the pair is built, so pairs built from inputs that
 * normalize alike compare equal.
 */
package unnamed;

import java.util.Objects;

public final class StringPair {
    public final String first;
    public final String second;

    static {
        AudioChannels.toRadixString(0);
        AudioChannels.toRadixString(1);
    }

    /**
     * Only first goes through AudioChannels.normalize; second is stored exactly as given.
     */
    public StringPair(String first, String second) {
        this.first = AudioChannels.normalize(first);
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> otherClass = o.getClass();
            Class<?> cls = StringPair.class;
            // The classes are compared exactly rather than with instanceof, and each element is
            // then compared with Objects.equals, which allows nulls.
            if (cls == otherClass) {
                StringPair that = (StringPair) o;
                if (Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int firstHash;
        int secondHash = this.second.hashCode();
        String first = this.first;
        if (first != null) {
            firstHash = first.hashCode();
        } else {
            firstHash = 0;
        }
        // The hash is firstHash + 31 * secondHash, with a null first counting as 0; for example,
        // first null and second "a" give 0 + 31 * 97 = 3007.
        return firstHash + (secondHash * 31);
    }
}
