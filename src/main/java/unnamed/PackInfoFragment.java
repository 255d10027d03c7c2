/*
 * Fragment page of the pack details screen that shows the current pack's state and offers remap,
 * save and delete actions. The shared PackDetailsViewModel comes lazily from the host activity,
 * and onAttach also keeps the host as callbacks. onCreate registers the document-creation
 * launcher. onViewCreated styles the buttons, shows the error texts, and wires the click listeners
 * and insets handling. It then collects eight view model flows for the life of the view, and each
 * flow is routed to a handler method of this fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Information page of the pack details screen: name, description, preview, authors, the pack's
 * problems and the remap, save and delete buttons. It uses the screen's PackDetailsViewModel.
 */
public final class PackInfoFragment extends BaseTabFragment {
    /**
     * Holds the property reference that viewsDelegate needs to resolve the binding in getViews.
     */
    public static final PropertyHandle[] viewsProperties;
    public static final Clock bindingFactory;
    /**
     * The binding is built from this fragment's view through PackInfoBinder.
     */
    public final ViewBindingProperty viewsDelegate = new ViewBindingProperty(this, PackInfoBinder.INSTANCE);

    /**
     * Mode NONE does no locking, so the first read is expected on a single thread. After that
     * read, the cached view model is returned.
     */
    public final Lazy viewModelDelegate;
    public final PendingRequests pendingRequests;


    /**
     * Set in onAttach and null before the fragment is attached.
     */
    public PackPagesHost callbacks;
    public AuthorItemDelegate authorsAdapter;
    /**
     * Registered in onCreate, because activity result launchers must be registered before the
     * fragment is started.
     */
    public ActivityResultLauncher<String> savePackLauncher;

    static {
        PropertyRef viewsProperty = new PropertyRef(PackInfoFragment.class, "views",
                "getViews()Lcom/zentano/terlauncher/databinding/TlFragmentPackInfoBinding;");
        viewsProperties = new PropertyHandle[]{viewsProperty};
        bindingFactory = new Clock(17);
    }

    public PackInfoFragment() {
        super(R.layout.tl_fragment_pack_info);

        // The page shares the details screen's view model, which the host activity holds.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ((PackPagesHost) requireActivity()).getViewModel());
        this.pendingRequests = new PendingRequests();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        getViewModel().themeApplier.applyViewTheme(getViews().upperButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().themeApplier.applyViewTheme(getViews().savePack, ButtonStyle.USUAL_BUTTON);
        getViewModel().themeApplier.applyViewTheme(getViews().lowerButton, ButtonStyle.USUAL_BUTTON);
        // The title is visible when any pack error exists. Each text below is visible only for its
        // own error.
        getViews().titleError.setVisibility(!getViewModel().packErrors.isEmpty() ? View.VISIBLE : View.GONE);
        View view2 = getViews().sameGuidErrorText;

        view2.setVisibility(getViewModel().packErrors.contains(PackError.EQUAL_GUID) ? View.VISIBLE : View.GONE);
        View view3 = getViews().invalidEncryptionKeyErrorText;

        view3.setVisibility(getViewModel().packErrors.contains(PackError.INVALID_ENCRYPTION_KEY) ? View.VISIBLE : View.GONE);
        TlFragmentPackInfoBinding views = this.getViews();
        ClickHandler2 clickListener = new ClickHandler2(14, this);
        views.preview.setOnClickListener(clickListener);

        // A new adapter is built each time the view is created, so an adapter from an earlier view
        // is not reused.
        this.authorsAdapter = new AuthorItemDelegate(false);
        this.getViews().authorsList.setNestedScrollingEnabled(false);
        this.getViews().authorsList.setAdapter(authorsAdapter);

        getViews().upperButton.setText(R.string.remap_pack);
        View remapButton = getViews().upperButton;
        // Off the main thread the call is only reported, not prevented
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != FileUtils.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        // The second argument picks the action: 1 here for the upper button, which is labelled
        // remap, 2 for save and 0 for the lower button, which is labelled delete.
        remapButton.setOnClickListener(new PackActionClickListener(this, 1));
        View saveButton = getViews().savePack;
        // The same check is repeated before each listener is set.
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != FileUtils.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        saveButton.setOnClickListener(new PackActionClickListener(this, 2));

        getViews().lowerButton.setText(R.string.delete_pack);
        View deleteButton = getViews().lowerButton;
        if (FileUtils.mainThread == null) {
            FileUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != FileUtils.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        deleteButton.setOnClickListener(new PackActionClickListener(this, 0));

        MultiRoleHandler edgeToEdgeListener = new MultiRoleHandler(4);
        // The listener is attached first and insets are then requested at once, so it receives the
        // current insets instead of waiting for the next dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(view, edgeToEdgeListener);
        ViewCompat.requestApplyInsets(view);

        // This scope belongs to the view's lifecycle, so collection ends when the view is
        // destroyed, not when the fragment is.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());

        // Each flow feeds the handler named beside it; for example, statusFlow goes to
        // onAuthorsChanged and uiState goes to onCanDeleteChanged. eventChannel alone goes to
        // PackInfoMessageCollector.
        KotlinUtils.launchAll(scope,
                new FlowCollectorAdapter(getViewModel().packState, 29, new UiStateHandler(this, PackInfoFragment.class, "onPackChanged", "onPackChanged(Lcom/zentano/terlauncher/logic/packs_processing/TerrariaPack;)V", 14)),
                new FlowCollectorAdapter(getViewModel().packStateFlow, 29, new UiStateHandler(this, PackInfoFragment.class, "onPreviewChanged", "onPreviewChanged(Ljava/io/File;)V", 15)),
                new FlowCollectorAdapter(getViewModel().statusFlow, 29, new UiStateHandler(this, PackInfoFragment.class, "onAuthorsChanged", "onAuthorsChanged(Ljava/util/List;)V", 16)),
                new FlowCollectorAdapter(getViewModel().progressFlow, 29, new UiStateHandler(this, PackInfoFragment.class, "onMappingChanged", "onMappingChanged(Lcom/zentano/terlauncher/logic/other/MappingsProvider$MappingType;)V", 17)),
                new FlowCollectorAdapter(getViewModel().eventChannel, 29, new PackInfoMessageCollector(this, null)),
                new FlowCollectorAdapter(getViewModel().loadedState, 29, new UiStateHandler(this, PackInfoFragment.class, "onCanSavePackChanged", "onCanSavePackChanged(Z)V", 18)),
                new FlowCollectorAdapter(getViewModel().uiState, 29, new UiStateHandler(this, PackInfoFragment.class, "onCanDeleteChanged", "onCanDeleteChanged(Z)V", 19)),
                new FlowCollectorAdapter(getViewModel().loadingFlow, 29, new UiStateHandler(this, PackInfoFragment.class, "onPackSavingInProgressChanged", "onPackSavingInProgressChanged(Z)V", 20))
        );
    }

    /**
     * The first call resolves the view model from the host activity, and later calls return the
     * cached one.
     */
    public final PackDetailsViewModel getViewModel() {

        return (PackDetailsViewModel) this.viewModelDelegate.getValue();
    }


    public final TlFragmentPackInfoBinding getViews() {

        return (TlFragmentPackInfoBinding) this.viewsDelegate.getValue(this, viewsProperties[0]);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity is not a PackPagesHost.
        this.callbacks = (PackPagesHost) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultContracts.CreateDocument contract = new ActivityResultContracts.CreateDocument();
        // getViewModel works here because the fragment is already attached when onCreate runs. The
        // launcher's String input is the suggested document name, and the chosen Uri goes to
        // UriResultCallback together with the view model.
        this.savePackLauncher = registerForActivityResult(contract, new UriResultCallback(2, getViewModel()));
    }

    @Override
    public final void onResume() {
        super.onResume();

        View view = requireView();
        // Insets are requested again on each resume, so the listener set in onViewCreated runs
        // again when the page returns.
        ViewCompat.requestApplyInsets(view);
    }
}
