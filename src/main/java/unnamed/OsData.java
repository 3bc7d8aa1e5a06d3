/*
 * Records whether the device is rooted, alongside the platform's release and codename. The
 * constructor checks both Build strings for null before storing the flag. equals, hashCode and
 * toString include the two strings with the flag, in a fixed order.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean rooted;

    /**
     * Fails with NullPointerException when the platform reports no release or codename. Those
     * values are not stored; equals, hashCode and toString read Build each time.
     */
    public OsData(boolean rooted) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        // Both checks run before rooted is assigned, so a missing platform value aborts
        // construction with no object created.
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.rooted = rooted;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OsData) {
            OsData that = (OsData) o;
            return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE)
                    && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME)
                    && rooted == that.rooted;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each hash is folded in by multiplying by 1000003 and then XOR-ing. 1231 and 1237 match
        // Boolean.hashCode for true and false.
        h *= 1000003;
        // Each multiplication may overflow, and int arithmetic wraps silently, which is harmless
        // for a hash.
        h ^= Build.VERSION.RELEASE.hashCode();
        h *= 1000003;
        h ^= Build.VERSION.CODENAME.hashCode();
        h *= 1000003;
        h ^= rooted ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        // The labels in the text are osRelease, osCodeName and isRooted.
        return "OsData{"
                + "osRelease=" + Build.VERSION.RELEASE + ", "
                + "osCodeName=" + Build.VERSION.CODENAME + ", "
                + "isRooted=" + rooted
                + "}";
    }
}
