package com.zentano.terlauncher.ui.activities;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.BaseViewModel;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ConstructorMarker;
import unnamed.EmptyListValue;
import unnamed.FileHelpers;
import unnamed.LocalPreview;
import unnamed.MutableState;
import unnamed.ReadableState;
import unnamed.RuntimeChecks;
import unnamed.ServerPreview;
import unnamed.StateFlows;
import unnamed.StateHandle;

/**
 * Shows local pack previews followed by server previews as one list and tracks the current
 * position in it.
 */
public final class PackPreviewsViewModel extends BaseViewModel {
    public final List localFilePaths;
    public final List serverFileUrls;
    public final ReadableState items;
    public final MutableState currentPosition;
    public final ReadableState currentPositionView;

    public PackPreviewsViewModel(StateHandle savedStateHandle) {
        RuntimeChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // All three keys are required and checkNotNull throws if one is missing. Both path lists
        // are read as object arrays of strings.
        Object localFilesPaths = savedStateHandle.values.get("local_files_paths");
        RuntimeChecks.checkNotNull(localFilesPaths);
        this.localFilePaths = ArrayUtils.toList((Object[]) localFilesPaths);
        Object serverFilesUrls = savedStateHandle.values.get("server_files_urls");
        RuntimeChecks.checkNotNull(serverFilesUrls);
        this.serverFileUrls = ArrayUtils.toList((Object[]) serverFilesUrls);
        Object currentPosition = savedStateHandle.values.get("current_position");
        RuntimeChecks.checkNotNull(currentPosition);
        // The index is not checked against the combined list size here.
        int position = ((Number) currentPosition).intValue();
        this.items = StateFlows.create(EmptyListValue.INSTANCE);
        this.currentPosition = StateFlows.create(position);
        this.currentPositionView = this.currentPosition;
        ArrayList localItems = new ArrayList<>(CollectionSizes.sizeOrDefault(this.localFilePaths, 10));
        for (String path : (List<String>) this.localFilePaths) {
            localItems.add(new LocalPreview(FileHelpers.fromPath(path)));
        }
        ArrayList serverItems = new ArrayList<>(CollectionSizes.sizeOrDefault(this.serverFileUrls, 10));
        for (String url : (Iterable<String>) this.serverFileUrls) {
            serverItems.add(new ServerPreview(url));
        }
        ((MutableState) this.items).updateState(
                null,
                CollectionUtils.plus(localItems, serverItems)
        );
    }

    public abstract static class PreviewItem {
        public PreviewItem(ConstructorMarker marker) {
        }
    }
}
