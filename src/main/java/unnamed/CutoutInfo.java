/*
 * A value holder for a DisplayCutout whose equals, hashCode and toString are built on the cutout.
 */
package unnamed;

import android.view.DisplayCutout;

/**
 * The display cutout a set of insets was made for. Two infos are equal when their cutouts are,
 * so insets on the same display compare equal.
 */
public final class CutoutInfo {
    public final DisplayCutout cutout;

    public CutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects.equals makes two infos with null cutouts equal.
        return obj instanceof CutoutInfo && java.util.Objects.equals(cutout, ((CutoutInfo) obj).cutout);
    }

    @Override
    public int hashCode() {
        // Returning 0 for a null cutout keeps hashCode in step with equals.
        return cutout == null ? 0 : cutout.hashCode();
    }

    @Override
    public String toString() {
        return "CutoutInfo{" + cutout + '}';
    }
}
