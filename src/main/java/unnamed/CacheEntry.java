package unnamed;

import android.graphics.drawable.BitmapDrawable;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class CacheEntry {
    public final String key;
    public final long timestamp;
    public final List items;
    public final List tags;

    public CacheEntry(String key, long timestamp, ArrayList items, List tags) {
        this.key = key;
        this.timestamp = timestamp;
        // Both lists are read-only views, but later changes to the lists passed in still show
        // through.
        this.items = Collections.unmodifiableList(items);
        this.tags = Collections.unmodifiableList(tags);
    }

    /**
     * Holds a reference count together with a drawable; both are public and unset until assigned.
     */
    public static final class SharedBitmap
    {
        public int refCount;
        public BitmapDrawable drawable;
    }
}
