/*
 * Builds a header string of name/version pairs separated by spaces. The base part comes from the
 * constructor's set and is fixed at construction. getHeader adds the provider's current signals
 * when it has any.
 */
package unnamed;

import java.util.Collections;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class SignalsHeaderBuilder {
    public final String header;
    public final EnumSetFactory signalsProvider;

    public SignalsHeaderBuilder(Set set, EnumSetFactory enumSetFactory) {
        this.header = formatSet(set);
        this.signalsProvider = enumSetFactory;
    }

    /**
     * For example, libraries a 1.0 and b 2.0 give "a/1.0 b/2.0" in the set's iteration order; an
     * empty set gives "".
     */
    public static String formatSet(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getHeader() {
        String str = this.header;
        EnumSetFactory provider = this.signalsProvider;
        Set signals;
        // read the registered signals under the provider's lock
        synchronized ((HashSet) provider.signals) {
            signals = Collections.unmodifiableSet((HashSet) provider.signals);
        }
        // With no registered signals the base header is returned on its own.
        if (signals.isEmpty()) {
            return str;
        }
        // The signals are read again through getSignals, and each element is cast to
        // LibraryVersion by formatSet.
        return str + " " + formatSet(provider.getSignals());
    }
}
