package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * Holds the state of one pack's details screen; the pack folder and its errors come from the saved
 * state.
 */
public final class PackDetailsViewModel extends BaseViewModel {
    
    public final ThemeApplier themeApplier;
    public final PreferenceStore settingsProvider;
    public final Context context;
    public final ResourceStrings stringsProvider;
    public final PackTextureFinder mappingsProvider;
    public final DatabaseImplementor databaseImplementor;
    public final ServicePacksUtils servicePacksUtils;
    public final File packFolder;
    public final List packErrors;
    public final StateFlowImpl pendingPack;
    public final StateFlowImpl pendingPackFlow;
    public final StateFlowImpl packState;
    public final StateFlowImpl packStateFlow;
    public final FlowTransform packStateUpdates;
    public final StateFlowImpl packStatus;
    public final StateFlowImpl statusFlow;
    public final StateFlowImpl progress;
    public final SharedFlowImpl events;
    public final StateFlowImpl progressFlow;
    public final SharedFlowImpl eventChannel;
    public final StateFlowImpl loading;
    public final StateFlowImpl loadingFlow;
    public final ReadonlyStateFlow loadedState;
    public final Invoker uiState;
    
    public PackDetailsViewModel(ThemeApplier themeApplier, PreferenceStore settingsProvider, Context context, ResourceStrings stringsProvider, PackDataStorage packDataStorage, PackTextureFinder mappingsProvider, DatabaseImplementor databaseImplementor, ServicePacksUtils servicePacksUtils, SavedStateHandle savedState) {
        super();
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(stringsProvider, "stringsProvider");
        Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
        Intrinsics.checkNotNullParameter(mappingsProvider, "mappingsProvider");
        Intrinsics.checkNotNullParameter(databaseImplementor, "databaseImplementor");
        Intrinsics.checkNotNullParameter(servicePacksUtils, "servicePacksUtils");
        this.themeApplier = themeApplier;
        this.settingsProvider = settingsProvider;
        // Unlike the other arguments, context is stored without a null check.
        this.context = context;
        this.stringsProvider = stringsProvider;
        this.mappingsProvider = mappingsProvider;
        this.databaseImplementor = databaseImplementor;
        this.servicePacksUtils = servicePacksUtils;
        // The saved state must hold "pack_folder" as a String; if it is absent, checkNotNull
        // throws before any flow exists.
        Object isLoading = savedState.b("pack_folder");
        Intrinsics.checkNotNull(isLoading);
        String rawPath = (String) isLoading;
        this.packFolder = FileUtils.toFile(rawPath);
        // The saved state must hold "pack_errors" as an array; an empty array gives an empty list.
        Object arguments = savedState.b("pack_errors");
        Intrinsics.checkNotNull(arguments);
        Object[] errors = (Object[]) arguments;
        this.packErrors = Sequences.toList(errors);
        // Starting values: no pending pack, empty lists for pack state and status, ArmorMode.None
        // for progress, and not loading.
        this.pendingPack = CommonUtils.newStateFlow(null);
        EmptyList2 states = EmptyList2.INSTANCE;
        this.packState = CommonUtils.newStateFlow(states);
        this.packStatus = CommonUtils.newStateFlow(states);
        ArmorMode noArmor = ArmorMode.None;
        this.progress = CommonUtils.newStateFlow(noArmor);
        // DROP_OLDEST means a new event pushes out the oldest buffered one instead of making the
        // emitter wait.
        this.events = ComponentFields.newSharedFlow(0, 1, BufferOverflow.DROP_OLDEST, 1);
        Boolean falseValue = Boolean.FALSE;
        this.loading = CommonUtils.newStateFlow(falseValue);
        // The public flows are these same mutable objects, not copies, so writes through either
        // name are seen by both.
        this.pendingPackFlow = this.pendingPack;
        this.packStateFlow = this.packState;
        this.packStateUpdates = new FlowTransform(this.packStateFlow, 2);
        this.statusFlow = this.packStatus;
        this.progressFlow = this.progress;
        this.eventChannel = this.events;
        FlowTransform filteredPackFlow = new FlowTransform(this.pendingPackFlow, 3);
        CoroutineScope viewModelScope = BuildersKt.scopeOf(this);
        Clock systemClock = Clocks.SYSTEM;
        Environment.INSTANCE.getClass();
        StartDefaults startDefaults = StartDefaults.INSTANCE;
        StateTransform transformedFlow = new StateTransform(filteredPackFlow, 5, Transformers.IDENTITY);
        StateFlowImpl stateFlowImpl = CommonUtils.newStateFlow(falseValue);
        ReadonlyStateFlow readonlyStateFlowImpl = new ReadonlyStateFlow(stateFlowImpl);
        // DEFAULT only if systemClock equals Clocks.MONOTONIC, otherwise UNDISPATCHED, so the
        // EagerCoroutine branch below is the one taken.
        StartMode coroutineStartMode = systemClock.equals(Clocks.MONOTONIC) ? StartMode.DEFAULT : StartMode.UNDISPATCHED;
        // stateHolder feeds the upstream of the filtered pack flow into stateFlowImpl, which
        // starts false and is exposed read-only as loadedState.
        StateHolder stateHolder = new StateHolder((Invoker) transformedFlow.upstream, stateFlowImpl, null);
        CoroutineContext viewModelContext = Decoder.newContext(viewModelScope, (CoroutineContext) transformedFlow.context);
        BaseCoroutine stateHolderJob = coroutineStartMode == StartMode.LAZY ? new LazyCoroutine(viewModelContext, stateHolder) : new EagerCoroutine(viewModelContext, true, 1);
        stateHolderJob.start(coroutineStartMode, stateHolderJob, stateHolder);
        this.loadedState = readonlyStateFlowImpl;
        this.uiState = ViewBindings.asInvoker(new Triple(this.pendingPackFlow, 24, this));
        this.loadingFlow = this.loading;
        // Launched last, after every field is assigned, because PackLoadAction receives this view
        // model and runs on the background dispatcher.
        BuildersKt.launch(BuildersKt.scopeOf(this), Dispatchers2.BACKGROUND, null, new PackLoadAction(packDataStorage, this, null), 2);
    }
}
