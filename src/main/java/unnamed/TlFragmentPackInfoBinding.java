/*
 * Keeps the pack information page's views. inflate creates the layout and passes it to bind. bind
 * requires all twelve children by id, including the three error texts, so the layout must contain
 * each of them. It then wraps them with the root cast to LinearLayout. getView returns that root
 * as the page content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.StrokeTextView;

/**
 * View binding of layout tl_fragment_pack_info, the information page of a pack (PackInfoBinder binds it).
 */
public final class TlFragmentPackInfoBinding implements ViewProvider {
    /**
     * This is the page root returned by getView; bind's cast requires it to be a LinearLayout, not
     * a FrameLayout as on the screen bindings.
     */
    public final LinearLayout root;
    public final StrokeTextView authors;
    public final RecyclerView authorsList;
    public final StrokeTextView description;
    public final StrokeTextView descriptionTitle;
    public final StrokeTextView invalidEncryptionKeyErrorText;
    public final ButtonStrokeText lowerButton;
    public final ImageView preview;
    public final StrokeTextView sameGuidErrorText;
    public final ButtonStrokeText savePack;
    public final StrokeTextView titleError;
    public final StrokeTextView titleView;
    public final ButtonStrokeText upperButton;

    public TlFragmentPackInfoBinding(LinearLayout root, StrokeTextView authors, RecyclerView authorsList, StrokeTextView description, StrokeTextView descriptionTitle, StrokeTextView invalidEncryptionKeyErrorText, ButtonStrokeText lowerButton, ImageView preview, StrokeTextView sameGuidErrorText, ButtonStrokeText savePack, StrokeTextView titleError, StrokeTextView titleView, ButtonStrokeText upperButton) {
        this.root = root;
        this.authors = authors;
        this.authorsList = authorsList;
        this.description = description;
        this.descriptionTitle = descriptionTitle;
        this.invalidEncryptionKeyErrorText = invalidEncryptionKeyErrorText;
        this.lowerButton = lowerButton;
        this.preview = preview;
        this.sameGuidErrorText = sameGuidErrorText;
        this.savePack = savePack;
        this.titleError = titleError;
        this.titleView = titleView;
        this.upperButton = upperButton;
    }

    @Override
    public View getView() {
        return this.root;
    }

    /**
     * No parent is passed, so the root's layout attributes produce no LayoutParams and the view is
     * left detached.
     */
    public static TlFragmentPackInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TlFragmentPackInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that view is the layout root bind expects; letting the
        // inflater attach it would return parent. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.tl_fragment_pack_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that the layout lacks. */
    public static TlFragmentPackInfoBinding bind(View view) {
        // The lookups run in alphabetical order of field name, so with several ids absent the
        // error names the first alphabetically, starting with authors.
        StrokeTextView authors = ViewBindings.requireView(view, R.id.authors);
        RecyclerView authorsList = ViewBindings.requireView(view, R.id.authors_list);
        StrokeTextView description = ViewBindings.requireView(view, R.id.description);
        StrokeTextView descriptionTitle = ViewBindings.requireView(view, R.id.description_title);
        StrokeTextView invalidEncryptionKeyErrorText = ViewBindings.requireView(view, R.id.invalid_encryption_key_error_text);
        ButtonStrokeText lowerButton = ViewBindings.requireView(view, R.id.lower_button);
        ImageView preview = ViewBindings.requireView(view, R.id.preview);
        StrokeTextView sameGuidErrorText = ViewBindings.requireView(view, R.id.same_guid_error_text);
        ButtonStrokeText savePack = ViewBindings.requireView(view, R.id.save_pack);
        StrokeTextView titleError = ViewBindings.requireView(view, R.id.title_error);
        StrokeTextView titleView = ViewBindings.requireView(view, R.id.title_view);
        ButtonStrokeText upperButton = ViewBindings.requireView(view, R.id.upper_button);
        // The constructor takes seven StrokeTextView and three ButtonStrokeText parameters, so a
        // swap among them compiles. Keep root first and the rest in alphabetical field order.
        return new TlFragmentPackInfoBinding((LinearLayout) view, authors, authorsList, description, descriptionTitle, invalidEncryptionKeyErrorText, lowerButton, preview, sameGuidErrorText, savePack, titleError, titleView, upperButton);
    }
}
