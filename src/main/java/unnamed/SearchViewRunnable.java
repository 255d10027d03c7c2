package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int action;
    public final SearchView view;

    public SearchViewRunnable(SearchView view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        // Action 0 calls view.u(). Any other value clears the suggestions, but only when e0 is a
        // SuggestionsAdapter.
        switch (this.action) {
            case 0:
                this.view.u();
                return;
            default:
                SuggestionsOwner e0 = this.view.e0;
                if (e0 instanceof SuggestionsAdapter) {
                    e0.setSuggestions(null);
                    return;
                }
                return;
        }
    }
}
