/*
 * Wraps the app's locale list around a PlatformLocaleList. Equality and hash compare the
 * underlying platform lists, not the wrapper instances.
 */
package unnamed;

import android.os.LocaleList;

/**
 * An ordered list of the app's locales (first is preferred), held through its platform list.
 */
public final class LocaleListWrapper {
    /** The list without locales, used when none were set. */
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new PlatformLocaleList(new LocaleList()));

    public final PlatformLocaleList impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers around different PlatformLocaleList objects are equal when their platform
        // lists are.
        return other instanceof LocaleListWrapper && impl.localeList.equals(((LocaleListWrapper) other).impl.localeList);
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal wrappers hash alike.
        return impl.localeList.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}
