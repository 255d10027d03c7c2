package com.zentano.terlauncher.ui.activities;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityFactory;
import unnamed.ActivityResultHandler;
import unnamed.ActivityResultLauncher;
import unnamed.ArrayUtils;
import unnamed.CollectionsKt;
import unnamed.CollectionsKt2;
import unnamed.CoroutineUtils;
import unnamed.CrashReporter;
import unnamed.Decoder;
import unnamed.EmptyListHolder;
import unnamed.ExportViewModel;
import unnamed.FileEntry;
import unnamed.FilePickerContract;
import unnamed.FlowCollectorAdapter;
import unnamed.FlowUtils;
import unnamed.Intrinsics;
import unnamed.Marker2;
import unnamed.MultiHolder;
import unnamed.MutableState;
import unnamed.OwnerProducer;
import unnamed.Reflection;
import unnamed.Sentinel;
import unnamed.SharedFileTransferActivity;
import unnamed.SingleDocument;
import unnamed.TransferLists;
import unnamed.TransferState;
import unnamed.TreeDocument;
import unnamed.UiStateHandler;
import unnamed.UriConsumer;

/**
 * Export target screen. It keeps two ordered launcher lists and updates itemsState with
 * compare-and-set loops.
 */
public final class ExportToStorageActivity extends SharedFileTransferActivity {
    public static final int STABLE;
    public final MultiHolder viewModel2;
    public Object octetStreamLaunchers;
    public Object zipLaunchers;

    static {
        STABLE = 0;
    }

    public ExportToStorageActivity() {
        this.viewModel2 = new MultiHolder(Reflection.a(ExportViewModel.class), new OwnerProducer(this, 0), new ActivityFactory(3, this), new OwnerProducer(this, 1));
        // Both lists start as the shared empty list. Before onCreate fills them,
        // launchCreateDocument finds no launcher and only records the error.
        this.zipLaunchers = this.octetStreamLaunchers = EmptyListHolder.INSTANCE;
    }

    /**
     * Passes uri to the callback of the current documentUri value. When nothing is pending (null),
     * or the value is neither document type, the uri is dropped.
     */
    public static final void submitUri(ExportToStorageActivity exportToStorageActivity, Uri uri) {
        Marker2 marker2 = (Marker2) exportToStorageActivity.getViewModel2().documentUri.getValue();
        if (marker2 == null) {
            return;
        }
        if (marker2 instanceof SingleDocument) {
            ((UriConsumer) ((SingleDocument) marker2).callback).accept(uri);
        } else if (marker2 instanceof TreeDocument) {
            ((UriConsumer) ((TreeDocument) marker2).callback).accept(uri);
        }
    }

    public static void launchCreateDocument(String str, List list) {
        for (ActivityResultLauncher launcher : (List<ActivityResultLauncher>) list) {
            try {
                launcher.launch(str);
                return;
            } catch (ActivityNotFoundException unused) {
            }
        }
        Exception exc = new Exception("No activity that can create a document");
        CrashReporter.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", exc);
    }

    /**
     * Retry loop: the new state is rebuilt from a fresh read until compareAndSet succeeds, so a
     * concurrent update is never overwritten. States other than TransferLists are written back
     * unchanged.
     */
    @Override
    public final void removeFromToInstall(FileEntry file) {
        Intrinsics.f(file, "file");
        ExportViewModel viewModel2 = getViewModel2();
        MutableState stateFlow;
        Object current;
        Object updated;
        do {
            stateFlow = viewModel2.itemsState;
            current = stateFlow.getValue();
            updated = (TransferState) current;
            if (updated instanceof TransferLists) {
                TransferLists transferLists = (TransferLists) updated;
                ArrayList sourceFiles = CollectionsKt.y0((Collection) transferLists.sourceFiles, file);
                List toInstallFiles = transferLists.toInstallFiles;
                // Index of the same instance, or -1
                Iterator iterator = toInstallFiles.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Identity match: an equal but distinct FileEntry stays in the list.
                    if ((FileEntry) iterator.next() == file) {
                        break;
                    }
                    index++;
                }
                // When the instance is absent, the same list object is reused.
                if (index != -1) {
                    toInstallFiles = FlowUtils.withoutIndex(index, toInstallFiles);
                }
                updated = new TransferLists(sourceFiles, toInstallFiles);
            }
            // Both the expected and the new value are mapped from null to the same sentinel before
            // compareAndSet.
            Sentinel sentinel = CoroutineUtils.NULL;
            if (current == null) {
                current = sentinel;
            }
            if (updated == null) {
                updated = sentinel;
            }
        } while (!stateFlow.compareAndSet(current, updated));
    }

    /**
     * Same retry loop as removeFromToInstall, with the roles of the two lists swapped.
     */
    @Override
    public final void removeFromSource(FileEntry file) {
        Intrinsics.f(file, "file");
        ExportViewModel viewModel2 = getViewModel2();
        MutableState stateFlow;
        Object current;
        Object updated;
        do {
            stateFlow = viewModel2.itemsState;
            current = stateFlow.getValue();
            updated = (TransferState) current;
            if (updated instanceof TransferLists) {
                TransferLists transferLists = (TransferLists) updated;
                List sourceFiles = transferLists.sourceFiles;
                // Index of the same instance, or -1
                Iterator iterator = sourceFiles.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Identity match: an equal but distinct FileEntry is left in place.
                    if ((FileEntry) iterator.next() == file) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    sourceFiles = FlowUtils.withoutIndex(index, sourceFiles);
                }
                ArrayList toInstallFiles = CollectionsKt.y0((Collection) transferLists.toInstallFiles, file);
                updated = new TransferLists(sourceFiles, toInstallFiles);
            }
            Sentinel sentinel = CoroutineUtils.NULL;
            if (current == null) {
                current = sentinel;
            }
            if (updated == null) {
                updated = sentinel;
            }
        } while (!stateFlow.compareAndSet(current, updated));
    }

    public final ExportViewModel getViewModel2() {
        return (ExportViewModel) this.viewModel2.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Items go to handleUiState and documentUri to handleUiAction. Both are collected in the
        // lifecycle scope.
        FlowUtils.collectBothInScope(Decoder.getLifecycleScope(this), new FlowCollectorAdapter(getViewModel2().items, 29, new UiStateHandler(this, ExportToStorageActivity.class, "handleUiState", "handleUiState(Lcom/zentano/terlauncher/ui/activities/ExportToStorageViewModel$UiState;)V", 7)), new FlowCollectorAdapter(getViewModel2().documentUri, 29, new UiStateHandler(this, ExportToStorageActivity.class, "handleUiAction", "handleUiAction(Lcom/zentano/terlauncher/ui/activities/ExportToStorageViewModel$UiAction;)V", 8)));
        Iterable iterable = (Iterable) ArrayUtils.asList(new String[]{"application/octet-stream", "*/*"});
        ArrayList arrayList = new ArrayList(CollectionsKt2.sizeOrDefault(iterable, 10));
        for (String mimeType : (Iterable<String>) iterable) {
            arrayList.add(registerForActivityResult(new FilePickerContract(mimeType), new ActivityResultHandler(this, 0)));
        }
        this.octetStreamLaunchers = arrayList;
        // Same pattern for zip, with results sent to handler 1 instead of 0.
        Iterable iterable2 = (Iterable) ArrayUtils.asList(new String[]{"application/zip", "*/*"});
        ArrayList arrayList2 = new ArrayList(CollectionsKt2.sizeOrDefault(iterable2, 10));
        for (String mimeType : (Iterable<String>) iterable2) {
            arrayList2.add(registerForActivityResult(new FilePickerContract(mimeType), new ActivityResultHandler(this, 1)));
        }
        this.zipLaunchers = arrayList2;
    }
}
