/*
 * Thin wrapper that forwards isEmpty, size, get and toString unchanged to the
 * android.os.LocaleList it is built with; the field is public and final, so the wrapped list is
 * never replaced.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * A platform LocaleList behind the LocaleListWrapper calls: size, lookup by index and the list
 * itself for APIs that take a LocaleList.
 */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    /**
     * No null check here: a null list makes every later call throw NullPointerException.
     */
    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }

    public boolean isEmpty() {
        return localeList.isEmpty();
    }

    public int size() {
        return localeList.size();
    }

    public Locale get(int index) {
        return localeList.get(index);
    }

    /** The platform list, typed Object as the callers cast it themselves. */
    public Object getLocaleList() {
        return localeList;
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
