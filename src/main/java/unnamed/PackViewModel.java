package unnamed;

import java.util.UUID;

/**
 * Screen state for one pack, identified by the packId and packType passed in savedStateHandle.
 */
public final class PackViewModel extends BaseViewModel {
    public final LogFileManager globalState;
    public LaunchedJob currentPack;
    public final ModImporter packsInstaller;
    public final StateFlowImpl stateHolder;
    public final StateFlowImpl loadingState;
    public final PackDataStorage packDataStorage;
    public final UUID packId;
    public final MutableSharedFlow updateEvents;
    public final MutableSharedFlow errorEvents;
    public final RandomElementLoader animationsProvider;
    public final MutableSharedFlow installEvents;
    public final ThemeApplier themeApplier;
    public final PreferenceStore settingsProvider;
    public final MutableSharedFlow updateEventsFlow;
    public final StateFlowImpl loadingFlow;
    public final MutableSharedFlow installFlow;
    public final MutableSharedFlow errorFlow;
    public final StateFlowImpl stateFlow;

    public PackViewModel(ThemeApplier themeApplier, RandomElementLoader animationsProvider, PreferenceStore settingsProvider, LogFileManager globalState, PackDataStorage packDataStorage, PackRepository serverUtils, ModImporter packsInstaller, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(themeApplier, "themeApplier");
        Intrinsics.checkNotNullParameter(animationsProvider, "animationsProvider");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        Intrinsics.checkNotNullParameter(globalState, "globalState");
        Intrinsics.checkNotNullParameter(packDataStorage, "packDataStorage");
        Intrinsics.checkNotNullParameter(serverUtils, "serverUtils");
        Intrinsics.checkNotNullParameter(packsInstaller, "packsInstaller");
        this.themeApplier = themeApplier;
        this.animationsProvider = animationsProvider;
        this.settingsProvider = settingsProvider;
        this.globalState = globalState;
        this.packDataStorage = packDataStorage;
        this.packsInstaller = packsInstaller;
        // packId must be present and a valid UUID string. A null value or a malformed string makes
        // UUID.fromString throw, so construction fails.
        UUID fromString = UUID.fromString((String) savedStateHandle.get("packId"));
        Intrinsics.checkNotNull(fromString);
        this.packId = fromString;
        // packType is required, and a missing value fails checkNotNull before the cast.
        Object packTypeValue = savedStateHandle.get("packType");
        Intrinsics.checkNotNull(packTypeValue);
        PackCategory packType = (PackCategory) packTypeValue;
        // These event flows drop the oldest value on overflow instead of suspending the emitter.
        this.updateEvents = ComponentFields.createSharedFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);
        this.loadingState = CommonUtils.createStateFlow(Boolean.FALSE);
        this.installEvents = ComponentFields.createSharedFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);
        this.errorEvents = ComponentFields.createSharedFlow(0, 1, BufferOverflow.DROP_OLDEST, 1);
        this.stateHolder = CommonUtils.createStateFlow(DualSingleton.first);
        // The public flows are the same objects as the holders above, so anything emitted on one
        // is seen on the other.
        this.updateEventsFlow = this.updateEvents;
        this.loadingFlow = this.loadingState;
        this.installFlow = this.installEvents;
        this.errorFlow = this.errorEvents;
        this.stateFlow = this.stateHolder;
        CoroutineScopeHandle scope = CoroutineHelpers.getViewModelScope(this);
        DispatcherProvider dispatcherProvider = DispatcherDefaults.provider;
        // Starts work at construction time, so every field it may read has to be assigned above
        // this line.
        CoroutineHelpers.launch(scope, Dispatchers2.DEFAULT, null, new ErrorReportingCoroutine(this, serverUtils, null), 2);
    }

    // First known pack whose id matches this screen's pack id, or null
    public static final ContentPack findPackById(PackViewModel packViewModel) {
        // The mapping step runs lazily and the loop stops at the first match, so later entries are
        // never mapped.
        TransformingSequence sequence = SequenceOps.map(IterableOps.asSequence(CollectionOps.transform(packViewModel.globalState.entries, new StatelessLambda(3))), new CapturingLambda(12, packViewModel));
        TransformingIterator iterator = new TransformingIterator(sequence);
        while (true) {
            Object obj;
            if (iterator.hasNext()) {
                obj = iterator.next();
                // Compares by value with areEqual, so a pack with a null packId never matches.
                if (!Intrinsics.areEqual(((ContentPack) obj).packId, packViewModel.packId)) {
                    continue;
                }
            } else {
                obj = null;
            }
            return (ContentPack) obj;
        }
    }
}
