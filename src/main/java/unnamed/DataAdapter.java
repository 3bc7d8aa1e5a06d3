/*
 * A cursor adapter for search suggestions. getSuggestions builds a content URI from the
 * SearchableInfo and queries it, and newView inflates the platform two-line item. bindView fills
 * its lines from suggest_text_1 and suggest_text_2, and convertToString picks the text for the
 * search field.
 */
package unnamed;

import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Suggestions adapter of a search view: queries the searchable's suggestions provider for the
 * typed text and shows the first two text columns of every row.
 */
public class DataAdapter extends SearchViewListener {
    public final View searchView;
    public final SearchableInfo searchable;

    public DataAdapter(Context context, View searchView, SearchableInfo searchable) {
        // Starts with no cursor; one is handed in later.
        super(context, null);
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /**
     * The suggestions for query, as the platform search manager builds the request: the
     * searchable's authority and path, then "search_suggest_query", with the query either as the
     * selection argument or as the last path segment. Null when the searchable has no provider.
     */
    public Cursor getSuggestions(SearchableInfo searchable, String query) {
        // The parameter is used, not the field, so a caller may query another searchable.
        if (searchable == null) {
            return null;
        }
        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
                .query("").fragment("");
        String path = searchable.getSuggestPath();
        if (path != null) {
            // appendEncodedPath keeps the slashes of a multi-segment path as they are.
            builder.appendEncodedPath(path);
        }
        builder.appendPath("search_suggest_query");
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            // appendPath encodes the query, so "a b" becomes the segment a%20b.
            builder.appendPath(query);
        }
        // Results are capped at 50 by the limit parameter.
        builder.appendQueryParameter("limit", "50");
        // context is the inherited field, and the query runs on the calling thread.
        return context.getContentResolver().query(builder.build(), null, selection, selectionArgs, null);
    }

    /** The text a chosen row puts into the search field. */
    @Override
    public CharSequence convertToString(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        // The intent query column wins and suggest_text_1 is the fallback. The result is null when
        // both columns are missing or hold null.
        String text = column(cursor, "suggest_intent_query");
        if (text == null) {
            text = column(cursor, "suggest_text_1");
        }
        return text;
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        // getColumnIndex gives -1 for a missing column.
        return index < 0 ? null : cursor.getString(index);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(column(cursor, "suggest_text_1"));
        ((TextView) view.findViewById(android.R.id.text2)).setText(column(cursor, "suggest_text_2"));
    }
}
