/*
 * Base screen that shows two lists of DocumentFile items, a to-install list and a source list,
 * with an apply button below them. onCreate applies the theme, inflates the layout, builds the
 * view binding from ten required child views and creates one ThemedListAdapter per list. Every
 * other method relies on onCreate having run first. resetLists puts both lists into a loading
 * state and detaches the apply button, and setLists fills both lists and attaches a callback to
 * the button. Subclasses supply the removal behaviour through the two abstract methods.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SharedFileTransferActivity extends WeakDialogActivity {

    /**
     * getViewModel reads this holder through getValue and casts the result to
     * SharedFileTransferViewModel; theme, preferences and layout config are all taken from that
     * view model.
     */
    public final MultiHolder viewModel = new MultiHolder(KotlinReflection.getOrCreateKotlinClass(SharedFileTransferViewModel.class), new StoreProducer(this, 2), new FactoryProducer(this, 1, new Predicate(5)), new StoreProducer(this, 3));
    /**
     * Stays null until onCreate finds every required child view, so reading it earlier fails in
     * getViews.
     */
    public ActivityFileTransferSharedBinding views;
    /**
     * Both adapters are created in onCreate after the binding; setLists and resetLists fail with
     * the property name if called before that.
     */
    public ThemedListAdapter sourceAdapter;
    public ThemedListAdapter toInstallAdapter;

    public final SharedFileTransferViewModel getViewModel() {
        return (SharedFileTransferViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the binding or, if onCreate has not built it, reports the uninitialized "views"
     * property; if that call returns, throw null raises a NullPointerException, so null is never
     * returned.
     */
    public final ActivityFileTransferSharedBinding getViews() {
        ActivityFileTransferSharedBinding activityFileTransferSharedBinding = this.views;
        if (activityFileTransferSharedBinding != null) {
            return activityFileTransferSharedBinding;
        }
        NullChecks.throwUninitializedProperty("views");
        throw null;
    }

    /**
     * The subclass decides what removing a file from the to-install side does; this class only
     * declares the hook.
     */
    public abstract void removeFromToInstall(DocumentFile documentFile);

    public abstract void removeFromSource(DocumentFile documentFile);

    /**
     * Hides both progress indicators (8 is View.GONE), shows list in the to-install list and list2
     * in the source list, then binds the apply button to appCallback. It undoes the loading state
     * set by resetLists.
     */
    public final void setLists(List<DocumentFile> list, List<DocumentFile> list2, AppCallback appCallback) {
        getViews().toInstallProgress.setVisibility(8);
        getViews().sourceProgress.setVisibility(8);
        ThemedListAdapter themedListAdapter = this.toInstallAdapter;
        if (themedListAdapter == null) {
            NullChecks.throwUninitializedProperty("toInstallAdapter");
            throw null;
        }
        themedListAdapter.submitList(list);
        ThemedListAdapter themedListAdapter2 = this.sourceAdapter;
        if (themedListAdapter2 == null) {
            NullChecks.throwUninitializedProperty("sourceAdapter");
            throw null;
        }
        themedListAdapter2.submitList(list2);
        View view = getViews().applyButton;
        // The main thread is looked up once and kept in the static FileUtils.mainThread for later
        // calls.
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        // Off-main-thread calls are reported, not thrown.
        if (Thread.currentThread() != FileUtils.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        // The listener is attached even after an off-thread report, so a call from a worker thread
        // still replaces the button's callback.
        view.setOnClickListener(new CallbackClickListener(appCallback));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The view model's theme is applied before the layout is inflated, so the inflated views
        // are created under the dark activity theme.
        super.onCreate(bundle);
        getViewModel().themeApplier.applyActivityTheme(this, ThemeMode.DARK);
        ClassUtils.applyNavBarStyle(this, NavBarStyle.Basic);
        // Inflated with no parent and not attached; the view is attached later through
        // setContentView once the binding exists.
        View inflate = LayoutInflater.from(this).inflate(R.layout.tl_activity_file_transfer_shared, null, false);
        // viewId always holds the id of the lookup in progress, so a failed lookup leaves it
        // naming that view. For example, if background_image is absent, viewId is
        // R.id.background_image when control reaches the final throw.
        int viewId = R.id.apply_button;
        ButtonStrokeText buttonStrokeText = (ButtonStrokeText) ViewBindings.findChildViewById(inflate, R.id.apply_button);
        if (buttonStrokeText != null) {
            viewId = R.id.background_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.background_image);
            if (imageView != null) {
                viewId = R.id.items_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.items_layout);
                if (linearLayout != null) {
                    viewId = R.id.lists_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lists_container);
                    if (linearLayout2 != null) {
                        // The root is used twice in the binding, once as root and once as
                        // mainLayout, so both fields refer to the same FrameLayout.
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        viewId = R.id.source_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.source_list);
                        if (recyclerView != null) {
                            viewId = R.id.source_list_container;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.source_list_container);
                            if (relativeLayout != null) {
                                viewId = R.id.source_progress;
                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.source_progress);
                                if (circularProgressIndicator != null) {
                                    viewId = R.id.to_install_list;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.to_install_list);
                                    if (recyclerView2 != null) {
                                        viewId = R.id.to_install_list_container;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.to_install_list_container);
                                        if (relativeLayout2 != null) {
                                            viewId = R.id.to_install_progress;
                                            CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.to_install_progress);
                                            if (circularProgressIndicator2 != null) {
                                                // Reached only when all ten lookups found a view;
                                                // any null breaks out of the nested ifs without
                                                // trying the later ids.
                                                this.views = new ActivityFileTransferSharedBinding(frameLayout, buttonStrokeText, imageView, linearLayout, linearLayout2, frameLayout, recyclerView, relativeLayout, circularProgressIndicator, recyclerView2, relativeLayout2, circularProgressIndicator2);
                                                // setContentView must follow the binding assignment
                                                // because getViews throws while views is null.
                                                setContentView(getViews().root);
                                                Window window = getWindow();
                                                NullChecks.checkNotNullExpression(window, "getWindow(...)");
                                                // Window insets are applied to itemsLayout rather
                                                // than to the root frame.
                                                ClassUtils.applyInsets(window, getViews().itemsLayout, new MultiRoleHandler(10));
                                                getViewModel().themeApplier.applyViewTheme(getViews().backgroundImage, ButtonStyle.BACKGROUND);
                                                getViewModel().themeApplier.applyViewTheme(getViews().applyButton, ButtonStyle.USUAL_BUTTON);
                                                // The observer gets this activity and the view
                                                // model's preference store, so theme handling
                                                // continues across lifecycle events after onCreate.
                                                getLifecycle().addObserver(new ThemeLifecycleObserver(this, getViewModel().preferenceStore));
                                                FrameLayout frameLayout2 = getViews().mainLayout;
                                                NullChecks.checkNotNullExpression(frameLayout2, "mainLayout");
                                                ClassUtils.applyMainLayout(frameLayout2, getViews().itemsLayout, getViewModel().layoutConfig);
                                                // The to-install list uses the remove-button style
                                                // and a mapper naming onRemoveFromToInstallClicked;
                                                // the source list uses the add-button style and a
                                                // mapper naming onRemoveFromSourceClicked.
                                                this.toInstallAdapter = new ThemedListAdapter(getViewModel().themeApplier, ButtonStyle.REMOVE_BUTTON, new PackTagMapper(1, this, SharedFileTransferActivity.class, "onRemoveFromToInstallClicked", "onRemoveFromToInstallClicked(Landroidx/documentfile/provider/DocumentFile;)V", 0, 1));
                                                this.sourceAdapter = new ThemedListAdapter(getViewModel().themeApplier, ButtonStyle.ADD_BUTTON, new PackTagMapper(1, this, SharedFileTransferActivity.class, "onRemoveFromSourceClicked", "onRemoveFromSourceClicked(Landroidx/documentfile/provider/DocumentFile;)V", 0, 2));
                                                // Arranges the two list containers inside
                                                // listsContainer, and must run after the binding
                                                // holds all three views.
                                                ViewUtils.setupLandscapeLayout(getViews().listsContainer, getViews().toInstallListContainer, getViews().sourceListContainer);
                                                // The two lists get different ListItemAnimator
                                                // arguments, 1 for the to-install list and 0 for the
                                                // source list.
                                                getViews().toInstallList.setItemAnimator(new ListItemAnimator(1));
                                                ActivityFileTransferSharedBinding activityFileTransferSharedBinding = getViews();
                                                ThemedListAdapter themedListAdapter = this.toInstallAdapter;
                                                if (themedListAdapter == null) {
                                                    NullChecks.throwUninitializedProperty("toInstallAdapter");
                                                    throw null;
                                                }
                                                activityFileTransferSharedBinding.toInstallList.setAdapter(themedListAdapter);
                                                getViews().sourceList.setItemAnimator(new ListItemAnimator(0));
                                                ActivityFileTransferSharedBinding activityFileTransferSharedBinding2 = getViews();
                                                ThemedListAdapter themedListAdapter2 = this.sourceAdapter;
                                                // The normal path returns here; only a missing view
                                                // lets control fall through to the exception after
                                                // the nested blocks.
                                                if (themedListAdapter2 != null) {
                                                    activityFileTransferSharedBinding2.sourceList.setAdapter(themedListAdapter2);
                                                    return;
                                                } else {
                                                    NullChecks.throwUninitializedProperty("sourceAdapter");
                                                    throw null;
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
        }
        // The message carries the full resource name of the first id whose lookup returned null,
        // taken from viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Shows both progress indicators (0 is View.VISIBLE), clears both lists and removes the apply
     * button's listener, so pressing it does nothing until setLists attaches a new callback.
     * Unlike setLists, it does not check which thread it runs on.
     */
    public final void resetLists() {
        getViews().toInstallProgress.setVisibility(0);
        getViews().sourceProgress.setVisibility(0);
        ThemedListAdapter themedListAdapter = this.toInstallAdapter;
        if (themedListAdapter == null) {
            NullChecks.throwUninitializedProperty("toInstallAdapter");
            throw null;
        }
        // An empty list is submitted rather than null, so each adapter keeps a list and the old
        // rows are dropped.
        themedListAdapter.submitList(CollectionsKt.emptyList());
        ThemedListAdapter themedListAdapter2 = this.sourceAdapter;
        if (themedListAdapter2 == null) {
            NullChecks.throwUninitializedProperty("sourceAdapter");
            throw null;
        }
        themedListAdapter2.submitList(CollectionsKt.emptyList());
        getViews().applyButton.setOnClickListener(null);
    }
}
