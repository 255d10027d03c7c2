/*
 * Resubmits the SearchView's current query on any editor action, whatever the action id or key
 * event, and returns true to mark the action handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewEditorListener implements TextView.OnEditorActionListener {
   
    public final SearchView searchView;


    public SearchViewEditorListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        searchView.setQuery(searchView.getQuery(), true);
        return true;
    }
}
