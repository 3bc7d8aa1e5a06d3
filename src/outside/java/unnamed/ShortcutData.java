/*
 * Holds shortcut fields and defines when two shortcuts count as the same. A non-null id decides
 * equality on its own. Only when both ids are null are the label text, short label and both flags
 * compared, and hashCode follows the same split.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class ShortcutData {
    public CharSequence label;
    public IconCompat icon;
    public String id;
    public boolean longLived;
    public boolean enabled;
    public String shortLabel;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ShortcutData)) {
            return false;
        }
        ShortcutData shortcutData = (ShortcutData) obj;
        String str = this.id;
        String str2 = shortcutData.id;
        // Two shortcuts with id "a" are equal even if their labels differ, while one null id and
        // one non-null id are never equal. The icon takes no part in either case.
        if (str == null && str2 == null) {
            return Objects.equals(Objects.toString(this.label), Objects.toString(shortcutData.label))
                    && Objects.equals(this.shortLabel, shortcutData.shortLabel)
                    && Boolean.valueOf(this.enabled).equals(shortcutData.enabled)
                    && Boolean.valueOf(this.longLived).equals(shortcutData.longLived);
        }
        return Objects.equals(str, str2);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        if (str != null) {
            return str.hashCode();
        }
        // Without an id, the hash combines the fields that equals compares, still leaving out the
        // icon.
        return Objects.hash(this.label, this.shortLabel, Boolean.valueOf(this.enabled), Boolean.valueOf(this.longLived));
    }
}
