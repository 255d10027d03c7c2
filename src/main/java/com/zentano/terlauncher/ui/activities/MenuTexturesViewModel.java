/*
 * Loads the available menu themes in the background and publishes them as a sorted list, with a
 * flag showing whether loading is under way. The constructor launches one task on the IO
 * dispatcher in the view-model scope; it sets the flag, loads each theme id through the
 * repository's cache, sorts, then clears the flag and publishes the list. A deprecated static map
 * from UUID strings to numbers is also kept.
 */
package com.zentano.terlauncher.ui.activities;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BaseViewModel;
import unnamed.Mapper;
import unnamed.RandomElementLoader;
import unnamed.RuntimeChecks;
import unnamed.SuspendLambda;
import unnamed.ThemeApplier;
import unnamed.ThemeInfo;
import unnamed.ThemeRepository;
import unnamed.UnitValue;

public final class MenuTexturesViewModel extends BaseViewModel {
    public final ThemeApplier appearance;
    public final RandomElementLoader insetsState;
    public final ThemeRepository themes;
    /**
     * True only while the background load runs; stateFlow is the same object exposed read-only.
     */
    public final MutableStateFlow loadingState;
    public final StateFlow stateFlow;
    /**
     * Starts empty and is replaced once with the sorted list; itemsFlow is the same object.
     */
    public final MutableStateFlow themesState;
    public final StateFlow itemsFlow;

    public MenuTexturesViewModel(ThemeApplier appearance, RandomElementLoader insetsState, ThemeRepository themeProvider) {
        RuntimeChecks.checkNotNullParameter(themeProvider, "themeProvider");
        this.appearance = appearance;
        this.insetsState = insetsState;
        this.themes = themeProvider;
        loadingState = StateFlowKt.MutableStateFlow(false);
        stateFlow = loadingState;
        themesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        itemsFlow = themesState;
        final class LoadThemesTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object object, Object object2) {
                CoroutineScope scope = (CoroutineScope) object;
                Continuation continuation = (Continuation) object2;
                LoadThemesTask task = new LoadThemesTask(continuation);
                Unit unit = UnitValue.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                MenuTexturesViewModel.this.loadingState.setValue(true);
                // Fetched before the lock, so only the per-theme lookups and the list building run
                // under cacheLock.
                Iterable themeIds = themeProvider.loadThemeIds();
                ArrayList loadedThemes;
                // The whole loop holds cacheLock, so other code that locks it waits until every
                // theme is loaded.
                synchronized (themeProvider.cacheLock) {
                    // Pre-sizes the list to the id count when the ids form a Collection, or to 10
                    // otherwise.
                    loadedThemes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(themeIds, 10));
                    for (UUID themeId : (Iterable<UUID>) themeIds) {
                        ThemeInfo theme;
                        // Load each theme once and keep it in the provider's cache
                        synchronized (themeProvider.cacheLock) {
                            theme = (ThemeInfo) themeProvider.packCache.get(themeId);
                            if (theme == null) {
                                // A missing entry is loaded once and stored, so later loads with
                                // the same id reuse the cached ThemeInfo.
                                theme = themeProvider.loadPack(themeId);
                                themeProvider.packCache.put(themeId, theme);
                            }
                        }
                        loadedThemes.add(theme);
                    }
                }
                // The first commit doesn't hold the themes' order: Mapper kind 9 keeps them as listed.
                List sortedThemes = CollectionsKt.sortedWith(loadedThemes, new Mapper(9));
                // The flag is cleared just before the list is published.
                MenuTexturesViewModel.this.loadingState.setValue(false);
                MenuTexturesViewModel.this.themesState.setValue(sortedThemes);
                return UnitValue.INSTANCE;
            }

            public LoadThemesTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Continuation continuation, Object obj) {
                return new LoadThemesTask(continuation);
            }
        }
        // Launched from the constructor on the IO dispatcher, so the repository reads do not block
        // the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadThemesTask(null));
    }

    static {
        // Sixteen fixed UUID strings mapped to the numbers 27 down to 12.
        textureIndexByUuid = MapsKt.mapOf(
                new Pair("1a616f37-f907-4100-b19c-4a23cdc2b52e", 27),
                new Pair("c25969ab-e3bf-4295-a450-f41bc567ee60", 26),
                new Pair("7ac900c6-53e3-4fe6-919d-db11dff63354", 25),
                new Pair("d04da70e-ccc1-4b31-bccd-7c2fb2e0601b", 24),
                new Pair("f07dbeff-37b0-4eef-b95d-870a75bf9d47", 23),
                new Pair("0b86ad3e-2e0b-4258-9ba3-3d8af17c532d", 22),
                new Pair("a6a74e3d-9575-489d-851d-fa4a49e81fa9", 21),
                new Pair("acaff35b-cad3-415b-b90c-fc1bedb80d9c", 20),
                new Pair("4b211f9d-80d4-427c-8ad5-aa953fabd332", 19),
                new Pair("1c8595e5-0ea5-4e1a-a2bd-56f3eda895e3", 18),
                new Pair("ef4bc442-536e-4cb2-8e6f-d4d8587c980d", 17),
                new Pair("c70fdd39-5ae8-4f49-939a-4f11b73c8d4c", 16),
                new Pair("65b12293-7523-4cdf-9086-06cd613482fe", 15),
                new Pair("f7cc1cec-6bd3-4b6f-804b-e94659d6dd6a", 14),
                new Pair("d806dc20-be62-42f1-add9-a2ac2d19c7de", 13),
                new Pair("cc573bc4-a359-4ead-92d5-341e5c1159d1", 12)
        );
    }
    @Deprecated
    public static final Map textureIndexByUuid;
}
