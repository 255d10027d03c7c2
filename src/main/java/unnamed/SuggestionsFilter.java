/*
 * Runs search-suggestion queries for a suggestions adapter. performFiltering, which the Filter
 * framework runs on a worker thread, asks the search manager for a cursor matching the typed text,
 * and publishResults swaps that cursor into the adapter. The client field must hold a
 * SuggestionsAdapter before filtering starts.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

public final class SuggestionsFilter extends Filter {
    public CursorAdapter client;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        // Each result is a cursor, and the adapter decides the text it becomes.
        return ((SuggestionsAdapter) this.client).convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.client;
        // A null constraint is treated as an empty query.
        if (charSequence == null) {
            charSequence = "";
        } else {
            suggestionsAdapter.getClass();
        }
        String obj = charSequence.toString();
        View view = suggestionsAdapter.searchView;
        // Queries run only while both the search view and its window are visible (0 is VISIBLE);
        // otherwise the result is empty.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                Cursor suggestions = suggestionsAdapter.getSearchManagerSuggestions(suggestionsAdapter.searchable, obj);
                if (suggestions != null) {
                    // Because getCount is called inside the try, a runtime exception it raises is
                    // caught and logged like a failed query.
                    suggestions.getCount();
                    cursor = suggestions;
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                // Query errors are logged and turned into an empty result with a count of 0.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorAdapter suggestionsOwner = this.client;
        Cursor cursor = suggestionsOwner.getCursor();
        Object obj = filterResults.values;
        // An empty result, or the cursor the adapter already holds, leaves the adapter unchanged.
        // This keeps the current suggestions visible and avoids swapping a cursor for itself.
        if (obj == null || obj == cursor) {
            return;
        }
        Cursor cursor2 = (Cursor) obj;
        ((SuggestionsAdapter) suggestionsOwner).changeCursor(cursor2);
    }
}
