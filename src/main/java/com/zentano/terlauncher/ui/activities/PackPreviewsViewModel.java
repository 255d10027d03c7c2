/*
 * Keeps the list of pack previews and the current position in it, both taken from saved state when
 * the view model is built. Local paths from "local_files_paths" become Files and are placed before
 * the URL Strings from "server_files_urls", and "current_position" seeds a mutable position flow.
 */
package com.zentano.terlauncher.ui.activities;

import androidx.lifecycle.SavedStateHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BaseViewModel;
import unnamed.PreferenceStore;
import unnamed.RandomElementLoader;
import unnamed.RuntimeChecks;
import unnamed.ThemeApplier;

/**
 * Shows local pack previews followed by server previews as one list and tracks the current
 * position in it. Local previews are Files, server previews their URL Strings.
 */
public final class PackPreviewsViewModel extends BaseViewModel {
    public final ThemeApplier themeApplier;
    public final RandomElementLoader animationsProvider;
    public final PreferenceStore settingsProvider;
    /**
     * Local preview paths as given in saved state; the constructor treats each element as a String
     * path.
     */
    public final List localFilePaths;
    public final List serverFileUrls;
    public final StateFlow<List<Object>> items;
    /**
     * Seeded from saved state with no check against the size of items, so a stale value can point
     * past the end.
     */
    public final MutableStateFlow<Integer> currentPosition;
    public final StateFlow<Integer> currentPositionView;

    public PackPreviewsViewModel(ThemeApplier themeApplier, RandomElementLoader animationsProvider, PreferenceStore settingsProvider, SavedStateHandle savedStateHandle) {
        RuntimeChecks.checkNotNullParameter(themeApplier, "themeApplier");
        RuntimeChecks.checkNotNullParameter(animationsProvider, "animationsProvider");
        RuntimeChecks.checkNotNullParameter(settingsProvider, "settingsProvider");
        RuntimeChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.themeApplier = themeApplier;
        this.animationsProvider = animationsProvider;
        this.settingsProvider = settingsProvider;
        Object localFilesPaths = savedStateHandle.get("local_files_paths");
        // Fails construction when the key is missing, as do the checks for the other two keys.
        RuntimeChecks.checkNotNull(localFilesPaths);
        this.localFilePaths = ArraysKt.toList((Object[]) localFilesPaths);
        Object serverFilesUrls = savedStateHandle.get("server_files_urls");
        RuntimeChecks.checkNotNull(serverFilesUrls);
        this.serverFileUrls = ArraysKt.toList((Object[]) serverFilesUrls);
        Object currentPosition = savedStateHandle.get("current_position");
        RuntimeChecks.checkNotNull(currentPosition);
        int position = ((Number) currentPosition).intValue();
        this.currentPosition = StateFlowKt.MutableStateFlow(position);
        this.currentPositionView = this.currentPosition;
        // Example: two local paths and three URLs give Files at indices 0 and 1 and Strings at 2
        // to 4.
        ArrayList<Object> previews = new ArrayList<>(this.localFilePaths.size() + this.serverFileUrls.size());
        for (String path : (List<String>) this.localFilePaths) {
            previews.add(new File(path));
        }
        previews.addAll((List<String>) this.serverFileUrls);
        // Built once here; this class does not change the list afterward.
        this.items = StateFlowKt.MutableStateFlow(previews);
    }
}
