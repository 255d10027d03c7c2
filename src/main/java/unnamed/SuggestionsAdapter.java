/*
 * Builds the content URI of a searchable's suggestions provider and runs the query through the
 * adapter's context, leaving the views to subclasses. The query takes its searchable as an
 * argument, and that need not be the one kept in the field.
 */
package unnamed;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

/**
 * The cursor adapter of a SearchView's suggestions (appcompat's SuggestionsAdapter): the search
 * view it serves, its searchable, and the query of the searchable's suggestions provider.
 */
public abstract class SuggestionsAdapter extends CursorAdapter {
    /** The most suggestions one query asks the provider for. */
    public static final int QUERY_LIMIT = 50;

    public final SearchView searchView;
    public final SearchableInfo searchable;

    public SuggestionsAdapter(Context context, SearchView searchView, SearchableInfo searchable) {
        // Starts with no cursor and with auto-requery enabled.
        super(context, null, true);
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /**
     * Queries the searchable's suggestions provider (content://authority/path/search_suggest_query)
     * for query: as the selection argument when the searchable names a selection, else as the last
     * path segment. Null when there is no searchable or provider.
     */
    public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
        // Callers must handle a null cursor, which is returned without any query being run.
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(searchable.getSuggestAuthority()).query("").fragment("");
        String path = searchable.getSuggestPath();
        if (path != null) {
            // The encoded path keeps its slashes as segment separators, while appendPath encodes
            // its text, so a query "a/b" becomes the single segment "a%2Fb".
            builder.appendEncodedPath(path);
        }
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            // Without a selection, a query "cat" becomes the last segment:
            // .../search_suggest_query/cat.
            builder.appendPath(query);
        }
        builder.appendQueryParameter("limit", String.valueOf(QUERY_LIMIT));
        // A null projection and a null sort order leave the columns and their order to the
        // provider; the caller owns the returned cursor and must close it.
        return this.mContext.getContentResolver().query(builder.build(), null, selection, selectionArgs, null);
    }
}
