/*
 * Defines the two queries shared by the platform-backed and array-backed locale lists.
 */
package unnamed;

/**
 * An ordered list of locales, backed by the platform LocaleList where there is one (API 24+) and by
 * a plain array before that.
 */
public interface LocaleListCompat {
    boolean isEmpty();

    /** The locales as comma-separated BCP 47 tags, e.g. "en-US,fr". */
    String toLanguageTags();
}
