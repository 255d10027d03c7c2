package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;

import java.util.WeakHashMap;

public final class PackInfoFragment extends BaseTabFragment {
    public static final HA[] viewsProperties;
    public static final CompanionObjects Companion;
    public final ViewBindingProperty viewsDelegate = new ViewBindingProperty(this, PackInfoBinder.INSTANCE);

    public final jO viewModelDelegate;
    public final PendingRequests pendingRequests;


    public PackInfoCallbacks callbacks;
    public AuthorItemDelegate authorsAdapter;
    public rs filePicker;

    static {
        dP viewsProperty = new dP(PackInfoFragment.class, "views",
                "getViews()Lcom/zentano/terlauncher/databinding/TlFragmentPackInfoBinding;");
        viewsProperties = new HA[]{viewsProperty};
        Companion = new CompanionObjects(17);
    }

    public PackInfoFragment() {
        super(R.layout.tl_fragment_pack_info);

        ProviderFunction provider = new ProviderFunction(2, this);
        bB factoryOwners = f50.v(kB.NONE, new SuppliedValue(1, provider));
        FactoryProducer ownerFactory = new FactoryProducer(6, this);
        Zd viewModelClass = dR.a(PackDetailsViewModel.class);

        OwnerFactory storeRef = new OwnerFactory(factoryOwners, 0);
        OwnerFactory argsRef = new OwnerFactory(factoryOwners, 1);

        this.viewModelDelegate = new jO(viewModelClass, storeRef, ownerFactory, argsRef);
        this.pendingRequests = new PendingRequests();
    }

    @Override
    public final void C(View view, Bundle savedInstanceState) {

        Py.f(view, "view");
        getViewModel().themeApplier.applyStyle(getViews().remapButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().themeApplier.applyStyle(getViews().saveButton, ButtonStyle.USUAL_BUTTON);
        getViewModel().themeApplier.applyStyle(getViews().deleteButton, ButtonStyle.USUAL_BUTTON);
        getViews().errorsLayout.setVisibility(!getViewModel().packErrors.isEmpty() ? View.VISIBLE : View.GONE);
        View view2 = getViews().equalGuidError;

        view2.setVisibility(getViewModel().packErrors.contains(PackError.EQUAL_GUID) ? View.VISIBLE : View.GONE);
        View view3 = getViews().invalidEncryptionKeyError;

        view3.setVisibility(getViewModel().packErrors.contains(PackError.INVALID_ENCRYPTION_KEY) ? View.VISIBLE : View.GONE);
        TlFragmentPackInfoBinding views = this.getViews();
        DelegatingClickListener clickListener = new DelegatingClickListener(14, this);
        views.helpButton.setOnClickListener(clickListener);

        this.authorsAdapter = new AuthorItemDelegate(false);
        this.getViews().authorsList.setNestedScrollingEnabled(false);
        this.getViews().authorsList.setAdapter(authorsAdapter);

        getViews().remapButton.setText(R.string.remap_pack);
        View remapButton = getViews().remapButton;
        // Off the main thread the call is only reported, not prevented
        if (MainThreadChecker.mainThread == null) {
            MainThreadChecker.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadChecker.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashlyticsHelper.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        remapButton.setOnClickListener(new PackActionClickListener(this, 1));
        View saveButton = getViews().saveButton;
        if (MainThreadChecker.mainThread == null) {
            MainThreadChecker.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadChecker.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashlyticsHelper.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        saveButton.setOnClickListener(new PackActionClickListener(this, 2));

        getViews().deleteButton.setText(R.string.delete_pack);
        View deleteButton = getViews().deleteButton;
        if (MainThreadChecker.mainThread == null) {
            MainThreadChecker.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainThreadChecker.mainThread) {
            IllegalStateException exception = new IllegalStateException("Calling main thread method outside the main thread");
            CrashlyticsHelper.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exception);
        }
        deleteButton.setOnClickListener(new PackActionClickListener(this, 0));

        MultiRoleHandler edgeToEdgeListener = new MultiRoleHandler(4);
        WeakHashMap animatorMap = O70.a;
        C70.u(view, edgeToEdgeListener);
        UiUtils.requestApplyInsets(view);

        NB scope = Ye0.I(j());

        UiUtils.launchAll(scope,
                new FlowCollectorAdapter(getViewModel().packState, 29, new UiStateHandler(this, PackInfoFragment.class, "onPackChanged", "onPackChanged(Lcom/zentano/terlauncher/logic/packs_processing/TerrariaPack;)V", 14)),
                new FlowCollectorAdapter(getViewModel().packStateFlow, 29, new UiStateHandler(this, PackInfoFragment.class, "onPreviewChanged", "onPreviewChanged(Ljava/io/File;)V", 15)),
                new FlowCollectorAdapter(getViewModel().statusFlow, 29, new UiStateHandler(this, PackInfoFragment.class, "onAuthorsChanged", "onAuthorsChanged(Ljava/util/List;)V", 16)),
                new FlowCollectorAdapter(getViewModel().progressFlow, 29, new UiStateHandler(this, PackInfoFragment.class, "onMappingChanged", "onMappingChanged(Lcom/zentano/terlauncher/logic/other/MappingsProvider$MappingType;)V", 17)),
                new FlowCollectorAdapter(getViewModel().eventChannel, 29, new MultiRoleAdapter(this, null)),
                new FlowCollectorAdapter(getViewModel().loadedState, 29, new UiStateHandler(this, PackInfoFragment.class, "onCanSavePackChanged", "onCanSavePackChanged(Z)V", 18)),
                new FlowCollectorAdapter(getViewModel().uiState, 29, new UiStateHandler(this, PackInfoFragment.class, "onCanDeleteChanged", "onCanDeleteChanged(Z)V", 19)),
                new FlowCollectorAdapter(getViewModel().loadingFlow, 29, new UiStateHandler(this, PackInfoFragment.class, "onPackSavingInProgressChanged", "onPackSavingInProgressChanged(Z)V", 20))
        );
    }

    public final PackDetailsViewModel getViewModel() {

        return (PackDetailsViewModel) this.viewModelDelegate.getValue();
    }


    public final TlFragmentPackInfoBinding getViews() {

        return (TlFragmentPackInfoBinding) this.viewsDelegate.getValue(this, viewsProperties[0]);
    }

    @Override
    public final void onAttach(ActivityContext context) {
        Py.f(context, "context");
        super.onAttach(context);
        this.callbacks = (PackInfoCallbacks) context;
    }

    @Override
    public final void s(Bundle savedInstanceState) {
        super.s(savedInstanceState);
        p1 contract = new p1("application/octet-stream");
        this.filePicker = (rs) this.F(contract, new UriResultCallback(2, getViewModel()));
    }

    @Override
    public final void y() {
        P = true;

        View view = this.J();
        WeakHashMap animatorMap = O70.a;
        A70.c(view);
    }
}
