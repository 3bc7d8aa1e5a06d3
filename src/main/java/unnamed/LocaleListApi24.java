/*
 * Implements LocaleListCompat on API 24 and later by forwarding every call to the wrapped platform
 * LocaleList. Equality and hash come from the platform list, so two wrappers are equal when their
 * lists are.
 */
package unnamed;

import android.os.LocaleList;

/**
 * The locale list of API 24 and later: a view of a platform {@link LocaleList}.
 */
public final class LocaleListApi24 implements LocaleListCompat {
    public final LocaleList localeList;

    public LocaleListApi24(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public boolean equals(Object obj) {
        // A list of another LocaleListCompat type never counts as equal, even with the same tags.
        return obj instanceof LocaleListApi24 && localeList.equals(((LocaleListApi24) obj).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
