/*
 * Inflates the server pack details screen layout and builds a ServerPackDetailsBinding from its
 * required child views. It is exposed as a three-argument function taking an inflater, a parent
 * and an attach flag, through the shared INSTANCE. invoke looks up each child by ID in a fixed
 * order and casts it to its widget class, and the nesting means every ID must resolve before the
 * binding is made. authorsId always holds the ID currently being looked up, so the first missing
 * view drops through to a NullPointerException that names that ID's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;
import com.zentano.terlauncher.ui.views.StrokeTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ServerPackDetailsBindingInflater extends AdaptedFunction implements Function3 {
    /**
     * The arity, owning class, name and JVM signature describe ServerPackDetailsBinding.inflate,
     * which takes a LayoutInflater, a ViewGroup and a boolean.
     */
    public static final ServerPackDetailsBindingInflater INSTANCE = new ServerPackDetailsBindingInflater(3, ServerPackDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zentano/terlauncher/databinding/TlActivityServerPackDetailsBinding;", 0);
    
    public ServerPackDetailsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // When inflated unattached, parent only supplies layout parameters; attaching, if asked,
        // happens right after and needs a non-null parent.
        View root = inflater.inflate(R.layout.tl_activity_server_pack_details, parent, false);
        boolean shouldAttach = attachToParent;
        if (shouldAttach) {
            parent.addView(root);
        }
        View authorsView = ViewBindings.findChildViewById(root, R.id.authors);
        // authorsId is updated to each ID just before its lookup, so after a failed lookup it
        // names the missing view.
        int authorsId = R.id.authors;
        if (authorsView != null) {
            // A view found under an ID but of a different widget class fails with
            // ClassCastException rather than with the missing-view message.
            StrokeTextView authors = (StrokeTextView) authorsView;
            authorsId = R.id.authors_list;
            View authorsListView = ViewBindings.findChildViewById(root, R.id.authors_list);
            if (authorsListView != null) {
                RecyclerView authorsList = (RecyclerView) authorsListView;
                authorsId = R.id.background_image;
                View backgroundImageView = ViewBindings.findChildViewById(root, R.id.background_image);
                if (backgroundImageView != null) {
                    ImageView backgroundImage = (ImageView) backgroundImageView;
                    authorsId = R.id.description;
                    View descriptionView = ViewBindings.findChildViewById(root, R.id.description);
                    if (descriptionView != null) {
                        StrokeTextView description = (StrokeTextView) descriptionView;
                        authorsId = R.id.description_title;
                        View descriptionTitleView = ViewBindings.findChildViewById(root, R.id.description_title);
                        if (descriptionTitleView != null) {
                            StrokeTextView descriptionTitle = (StrokeTextView) descriptionTitleView;
                            authorsId = R.id.items_layout;
                            View itemsLayoutView = ViewBindings.findChildViewById(root, R.id.items_layout);
                            if (itemsLayoutView != null) {
                                LinearLayout itemsLayout = (LinearLayout) itemsLayoutView;
                                authorsId = R.id.lower_button;
                                View lowerButtonView = ViewBindings.findChildViewById(root, R.id.lower_button);
                                if (lowerButtonView != null) {
                                    ButtonStrokeText lowerButton = (ButtonStrokeText) lowerButtonView;
                                    // The root is cast to FrameLayout and passed twice, once as
                                    // the binding's root and once as its main layout.
                                    FrameLayout mainLayout = (FrameLayout) root;
                                    authorsId = R.id.previews;
                                    View previewsView = ViewBindings.findChildViewById(root, R.id.previews);
                                    if (previewsView != null) {
                                        RecyclerView previews = (RecyclerView) previewsView;
                                        authorsId = R.id.title_view;
                                        View titleViewView = ViewBindings.findChildViewById(root, R.id.title_view);
                                        if (titleViewView != null) {
                                            StrokeTextView titleView = (StrokeTextView) titleViewView;
                                            authorsId = R.id.upper_button;
                                            View upperButtonView = ViewBindings.findChildViewById(root, R.id.upper_button);
                                            if (upperButtonView != null) {
                                                ButtonStrokeText upperButton = (ButtonStrokeText) upperButtonView;
                                                FrameLayout mainLayoutContainer = mainLayout;
                                                // Arguments follow the order of the lookups, with
                                                // the root first and the main layout placed between
                                                // lowerButton and previews.
                                                return new ServerPackDetailsBinding(mainLayoutContainer, authors, authorsList, backgroundImage, description, descriptionTitle, itemsLayout, lowerButton, mainLayout, previews, titleView, upperButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID into its name for
        // the message; for example, if every view before previews was found, the message names the
        // previews ID.
        String missingId = root.getResources().getResourceName(authorsId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
