/*
 * Keeps the sections in a raw list and builds the visible adapters lazily, reusing the result
 * until cache is set to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of an ItemAdapter in display order (SectionItem), with a cache of the visible ones
 * that must be dropped (set to null) whenever a section is added or shown or hidden.
 */
public final class SectionList {

    /**
     * Holds SectionItem objects; visibleAdapters casts each one, so anything else stored here
     * fails there.
     */
    public List items;
    /** The visible sections' adapters, in order; null until asked for again. */
    public Object cache;

    /** The capacity sizes the initial list; the flag is kept for the callers that pass it. */
    public SectionList(int capacity, boolean flag) {
        this.items = new ArrayList(capacity);
    }

    /** The adapters of the visible sections, built again after the cache was dropped. */
    public final ArrayList visibleAdapters() {
        // Built from items in order, skipping hidden sections: sections A visible, B hidden, C
        // visible give A's and C's adapters.
        if (cache == null) {
            ArrayList visible = new ArrayList();
            for (Object o : items) {
                SectionItem section = (SectionItem) o;
                if (section.visible) {
                    visible.add(section.adapter);
                }
            }
            cache = visible;
        }
        return (ArrayList) cache;
    }
}
