/*
 * Handles the search field's editor action: on action code 6 it passes the query text to the
 * owner's callback and dismisses the owner.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

  public final SearchEditor owner;

  public SearchEditorActionListener(SearchEditor searchEditor) {
    this.owner = searchEditor;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

    boolean result = false;

    // 6 is EditorInfo.IME_ACTION_DONE. Any other action returns false, so default handling goes
    // on.
    if (i == 6) {

      TextView input;

      input = ((SearchBinding) owner.binding).queryInput;

      CharSequence query = input.getText();
      // Null text becomes the empty string, so the callback never receives null.
      String queryText = (query != null) ? query.toString() : "";
      owner.queryCallback.accept(queryText);
      owner.dismiss();

      result = true;

    }

    return result;
  }
}
