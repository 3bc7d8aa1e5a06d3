/*
 * Wraps one cursor-reading routine chosen by kind. Only kind 12 is implemented, and any other kind
 * throws when apply runs.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a cursor of the event database. Kind 12 reads the rows (log source, reason, count) of
 * dropped events, groups them by log source in map and builds the ClientMetrics of builder.
 */
public final class CursorHandler {
    public final Object store;
    public final Map<Object, Object> map;
    public final ClientMetricsBuilder builder;
    public final int kind;

    public CursorHandler(Object store, Map<Object, Object> map, ClientMetricsBuilder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public Object apply(Cursor cursor) {
        if (kind != 12) {
            throw new IllegalStateException("Unknown cursor handler kind " + kind);
        }
        // Rows are read from the cursor's current position to the end; the cursor is not closed
        // here.
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            // Each entry of a source: the reason code and the count dropped for it.
            List<Object> entries = (List<Object>) map.get(source);
            if (entries == null) {
                entries = new ArrayList<>();
                map.put(source, entries);
            }
            // The reason is read as an int and widened into the long pair. For example, a row
            // ("src", 3, 7) adds {3, 7} under "src".
            entries.add(new long[] {cursor.getInt(1), cursor.getLong(2)});
        }
        // The map may already hold entries passed in, and all of its entries, old and new, go to
        // the builder.
        builder.sourceMetrics.addAll(map.entrySet());
        return new ClientMetrics(builder);
    }
}
