/*
 * Sets up the pack info screen's state flows from saved arguments and starts loading. The
 * constructor reads the pack folder path and the array of pack errors, then points the public
 * read-only views at the mutable states. It derives isLoading by sharing a stream mapped from
 * pack, and finally launches LoadPackInfo on the background dispatcher. The sharing step first
 * tries to fuse with the mapped stream's own source, reusing its capacity, overflow policy and
 * context; otherwise it shares the mapped stream itself with a suspending buffer. isLoading starts
 * as false.
 */
package com.zentano.terlauncher.ui.fragments;

import com.zentano.terlauncher.logic.other.MappingType;

import java.io.File;
import java.util.List;
import java.util.Objects;

import unnamed.ArrayUtils;
import unnamed.ChannelDefaults;
import unnamed.ChannelFactory;
import unnamed.ContextProvider;
import unnamed.CoroutineDispatchers;
import unnamed.Coroutines;
import unnamed.DatabaseImplementor;
import unnamed.EmptyListValue;
import unnamed.EmptyTaskContext;
import unnamed.EventStreams;
import unnamed.FileUtils;
import unnamed.FusibleStream;
import unnamed.MappedStream;
import unnamed.MappingsProvider;
import unnamed.MutableEventStream;
import unnamed.MutableValueState;
import unnamed.OverflowPolicy;
import unnamed.PackDataStorage;
import unnamed.ReadonlyValueState;
import unnamed.RuntimeChecks;
import unnamed.SavedState;
import unnamed.ScopedViewModel;
import unnamed.SharingConfig;
import unnamed.SharingStart;
import unnamed.SharingStarts;
import unnamed.SharingTask;
import unnamed.TaskContext;
import unnamed.TaskJob;
import unnamed.TaskScope;
import unnamed.ValueState;
import unnamed.ValueStates;
import unnamed.ValueStream;
import unnamed.ViewModelScopes;

public final class PackInfoFragmentViewModel extends ScopedViewModel {

    public PackInfoFragmentViewModel(
        ContextProvider context,
        PackDataStorage packDataStorage,
        MappingsProvider mappingsProvider,
        DatabaseImplementor databaseImplementor,
        SavedState savedStateHandle
    ) {
        this.context = context;
        this.mappingsProvider = mappingsProvider;
        this.database = databaseImplementor;
        // Both arguments are required, and checkNotNull throws when a key is absent. pack_folder
        // must be a path string and pack_errors an object array.
        Object argument1 = savedStateHandle.values.get("pack_folder");
        RuntimeChecks.checkNotNull(argument1);
        this.packFolder = FileUtils.fromPath((String) argument1);
        Object argument2 = savedStateHandle.values.get("pack_errors");
        RuntimeChecks.checkNotNull(argument2);
        this.packErrors = ArrayUtils.asList((Object[]) argument2);
        // These views are assigned before the mapped streams below, which take pack and authors
        // when they are built; built any earlier, they would wrap null.
        pack = packState;
        authors = authorsState;
        authorList = new MappedStream(authors, 3);
        itemsFlow = itemsState;
        this.category = categoryState;
        eventFlow = events;

        // Share a value derived from the pack state in the view model scope, starting as false
        MappedStream packDerived = new MappedStream(pack, 4);
        TaskScope scope = ViewModelScopes.scopeOf(this);
        int startId = SharingStart.ID;
        SharingStart started = SharingStarts.standard;
        OverflowPolicy suspendPolicy = OverflowPolicy.SUSPEND;
        Objects.requireNonNull(ChannelFactory.FACTORY);
        int defaultCapacity = ChannelDefaults.DEFAULT_CAPACITY;
        // One less than the default capacity, and never below 0: a default of 1 or less gives 0,
        // and a default of 8 gives 7.
        int bufferCapacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        int fusedCapacity = 0;
        SharingConfig config;
        resolveConfig: {
            // Fusion applies only when the mapped stream is fusible and has a non-null source;
            // otherwise the fallback after this block runs.
            if ((Object) packDerived instanceof FusibleStream) {
                FusibleStream fusible = (FusibleStream) (Object) packDerived;
                ValueStream source = fusible.unwrapSource();
                if (source != null) {
                    int capacity = fusible.capacity;
                    // Any capacity other than -3, -2 and 0 is kept. -3 or -2 with a suspending
                    // policy takes bufferCapacity, and every other case leaves 0. For example,
                    // capacity 5 gives 5, and capacity 0 gives 0.
                    if (capacity != -3 && capacity != -2 && capacity != 0) {
                        fusedCapacity = capacity;
                    } else if (fusible.overflowPolicy == suspendPolicy && capacity != 0) {
                        fusedCapacity = bufferCapacity;
                    }
                    OverflowPolicy policy = fusible.overflowPolicy;
                    TaskContext sourceContext = fusible.context;
                    config = new SharingConfig(source, fusedCapacity, policy, sourceContext);
                    break resolveConfig;
                }
            }
            TaskContext emptyContext = EmptyTaskContext.INSTANCE;
            // Non-fusible case: the mapped stream itself, with bufferCapacity, suspending on
            // overflow, and an empty context.
            config = new SharingConfig(packDerived, bufferCapacity, suspendPolicy, emptyContext);
        }
        Boolean initialValue = Boolean.FALSE;
        MutableValueState sharedState = ValueStates.of(initialValue);
        TaskContext sharingContext = config.context;
        ValueStream upstream = config.upstream;
        // Runs in the view model scope with the resolved context and feeds upstream values into
        // sharedState under the standard start policy, starting from false.
        TaskJob job = Coroutines.launch(scope, sharingContext, 0, new SharingTask(started, upstream, sharedState, initialValue, null), 2, null);
        // Wraps sharedState together with the job that feeds it.
        isLoading = new ReadonlyValueState(sharedState, job);
        loading = loadingState;
        // Launched last, so every state that LoadPackInfo writes already exists when it runs.
        Coroutines.launch(
            ViewModelScopes.scopeOf(this), CoroutineDispatchers.background, 0,
            new LoadPackInfo(packDataStorage, this, null),
            2, null
        );
    }

    public final ContextProvider context;
    public final MappingsProvider mappingsProvider;
    public final DatabaseImplementor database;
    public final File packFolder;
    public final List packErrors;

    public final MutableValueState packState = ValueStates.of(null);
    public final ValueState pack;

    public final MutableValueState authorsState = ValueStates.of(EmptyListValue.INSTANCE);
    public final ValueState authors;
    public final ValueStream authorList;

    public final MutableValueState itemsState = ValueStates.of(EmptyListValue.INSTANCE);
    public final ValueStream itemsFlow;

    public final MutableValueState categoryState = ValueStates.of(MappingType.None);
    public final ValueStream category;

    /**
     * No replay, one extra slot, and the oldest value is dropped on overflow.
     */
    public final MutableEventStream events = EventStreams.create(0, 1, OverflowPolicy.DROP_OLDEST, 1);
    public final ValueStream eventFlow;

    public final MutableValueState loadingState = ValueStates.of(Boolean.FALSE);
    public final ValueStream isLoading;
    public final ValueStream loading;
}
