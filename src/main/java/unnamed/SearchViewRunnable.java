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
        // Action 0 updates the focused state. Any other value clears the suggestions, but only when e0 is a
        // SuggestionsAdapter.
        switch (this.action) {
            case 0:
                // SearchView's updateFocusedState (private): the plate and submit area show the text field's focus.
                int[] state = this.view.findViewById(androidx.appcompat.R.id.search_src_text).hasFocus() ? new int[] {android.R.attr.state_focused} : android.util.StateSet.NOTHING;
                for (int id : new int[] {androidx.appcompat.R.id.search_plate, androidx.appcompat.R.id.submit_area}) {
                    android.graphics.drawable.Drawable background = this.view.findViewById(id).getBackground();
                    if (background != null) background.setState(state);
                }
                this.view.invalidate();
                return;
            default:
                androidx.cursoradapter.widget.CursorAdapter e0 = this.view.getSuggestionsAdapter();
                if (e0 instanceof SuggestionsAdapter) {
                    e0.changeCursor(null);
                    return;
                }
                return;
        }
    }
}
