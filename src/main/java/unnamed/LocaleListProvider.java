/*
 * Indexed, read-only access to a list of Locale values and its language-tag form.
 */
package unnamed;

import java.util.Locale;

public interface LocaleListProvider {

    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object getLocaleList();

}
