package com.zentano.terlauncher.ui.activities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.BaseViewModel;
import unnamed.BinaryFunction;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.CoroutineContexts;
import unnamed.CoroutineUtils;
import unnamed.EmptyListValue;
import unnamed.MapBuilders;
import unnamed.MutableState;
import unnamed.ReadableState;
import unnamed.RuntimeChecks;
import unnamed.StateFlows;
import unnamed.SuspendBlock;
import unnamed.SuspendContinuation;
import unnamed.TaskScope;
import unnamed.ThemeInfo;
import unnamed.ThemeOrderComparator;
import unnamed.ThemeProvider;
import unnamed.UnitValue;
import unnamed.ValuePair;
import unnamed.ViewModelScopes;

/**
 * Loads all themes from the provider on a background coroutine and exposes them sorted, plus a
 * loading flag.
 */
public final class MenuTexturesViewModel extends BaseViewModel {
    public final MutableState loadingState;
    public final ReadableState loadingStateView;
    public final MutableState themes;
    public final ReadableState themesView;

    public MenuTexturesViewModel(ThemeProvider themeProvider) {
        RuntimeChecks.checkNotNullParameter(themeProvider, "themeProvider");
        loadingState = StateFlows.create(false);
        loadingStateView = loadingState;
        themes = StateFlows.create(EmptyListValue.INSTANCE);
        themesView = themes;
        final class LoadThemesTask extends SuspendBlock implements BinaryFunction {
            @Override
            public Object invoke(Object object, Object object2) {
                TaskScope scope = (TaskScope) object;
                SuspendContinuation continuation = (SuspendContinuation) object2;
                LoadThemesTask task = new LoadThemesTask(continuation);
                UnitValue unit = UnitValue.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineUtils.throwOnFailure(obj);
                MenuTexturesViewModel.this.loadingState.setValue(true);
                Iterable themeIds = themeProvider.getThemeIds();
                ArrayList loadedThemes;
                // The outer lock covers the whole pass, so no other holder of the lock can change
                // the cache until the list is built. The inner block locks the same monitor again,
                // which Java allows because monitors are reentrant.
                synchronized (themeProvider.lock) {
                    // Falls back to a capacity of 10 when themeIds has no known size.
                    loadedThemes = new ArrayList<>(CollectionSizes.sizeOrDefault(themeIds, 10));
                    for (UUID themeId : (Iterable<UUID>) themeIds) {
                        ThemeInfo theme;
                        // Load each theme once and keep it in the provider's cache
                        synchronized (themeProvider.lock) {
                            theme = (ThemeInfo) themeProvider.themeCache.get(themeId);
                            if (theme == null) {
                                theme = themeProvider.loadTheme(themeId);
                                themeProvider.themeCache.put(themeId, theme);
                            }
                        }
                        loadedThemes.add(theme);
                    }
                }
                List sortedThemes = CollectionUtils.sortedWith(loadedThemes, new ThemeOrderComparator(0));
                // Loading is cleared before the list is published. If loading throws, the flag
                // stays true and the list stays empty.
                MenuTexturesViewModel.this.loadingState.setValue(false);
                MenuTexturesViewModel.this.themes.updateState(null, sortedThemes);
                return UnitValue.INSTANCE;
            }

            public LoadThemesTask(SuspendContinuation continuation) {
                super(2, continuation);
            }

            @Override
            public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
                return new LoadThemesTask(continuation);
            }
        }
        // Starts once per view model. Launching in the view model scope cancels the task when the
        // view model is cleared.
        CoroutineUtils.launch(ViewModelScopes.of(this), CoroutineContexts.background, 0, new LoadThemesTask(null), 2, null);
    }

    static {
        // Maps UUID strings to integer indexes from 27 down to 12. It is marked deprecated and is
        // not read in this class.
        textureIndexByUuid = MapBuilders.of(
                new ValuePair("1a616f37-f907-4100-b19c-4a23cdc2b52e", 27),
                new ValuePair("c25969ab-e3bf-4295-a450-f41bc567ee60", 26),
                new ValuePair("7ac900c6-53e3-4fe6-919d-db11dff63354", 25),
                new ValuePair("d04da70e-ccc1-4b31-bccd-7c2fb2e0601b", 24),
                new ValuePair("f07dbeff-37b0-4eef-b95d-870a75bf9d47", 23),
                new ValuePair("0b86ad3e-2e0b-4258-9ba3-3d8af17c532d", 22),
                new ValuePair("a6a74e3d-9575-489d-851d-fa4a49e81fa9", 21),
                new ValuePair("acaff35b-cad3-415b-b90c-fc1bedb80d9c", 20),
                new ValuePair("4b211f9d-80d4-427c-8ad5-aa953fabd332", 19),
                new ValuePair("1c8595e5-0ea5-4e1a-a2bd-56f3eda895e3", 18),
                new ValuePair("ef4bc442-536e-4cb2-8e6f-d4d8587c980d", 17),
                new ValuePair("c70fdd39-5ae8-4f49-939a-4f11b73c8d4c", 16),
                new ValuePair("65b12293-7523-4cdf-9086-06cd613482fe", 15),
                new ValuePair("f7cc1cec-6bd3-4b6f-804b-e94659d6dd6a", 14),
                new ValuePair("d806dc20-be62-42f1-add9-a2ac2d19c7de", 13),
                new ValuePair("cc573bc4-a359-4ead-92d5-341e5c1159d1", 12)
        );
    }
    @Deprecated
    public static final Map textureIndexByUuid;
}
