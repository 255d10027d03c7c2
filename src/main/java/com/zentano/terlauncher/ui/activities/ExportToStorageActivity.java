package com.zentano.terlauncher.ui.activities;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.activity.result.ActivityResultLauncher;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ViewModelFactory;
import unnamed.ActivityResultHandler;
import unnamed.CollectionsKt2;
import unnamed.CrashReporter;
import unnamed.ExportEvent;
import unnamed.ExportSelectionShown;
import unnamed.ExportSelectionState;
import unnamed.ExportViewModel;
import unnamed.FilePickerContract;
import unnamed.FlowCollectorAdapter;
import unnamed.FlowUtils;
import unnamed.MultiHolder;
import unnamed.OwnerProducer;
import unnamed.Reflection;
import unnamed.SharedFileTransferActivity;
import unnamed.SaveBinaryEvent;
import unnamed.SaveZipEvent;
import unnamed.UiStateHandler;
import unnamed.UriConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class ExportToStorageActivity extends SharedFileTransferActivity {
    public static final int STABLE;
    public final MultiHolder viewModel2;
    public Object octetStreamLaunchers;
    public Object zipLaunchers;

    static {
        STABLE = 0;
    }

    public ExportToStorageActivity() {
        this.viewModel2 = new MultiHolder(Reflection.a(ExportViewModel.class), new OwnerProducer(this, 0), new ViewModelFactory(3, this), new OwnerProducer(this, 1));
        // Both lists start empty, so a launchCreateDocument call before onCreate tries no launcher
        // and only records the failure.
        this.zipLaunchers = this.octetStreamLaunchers = CollectionsKt.emptyList();
    }

    /**
     * Reads the current document-URI value once. A null value drops the URI, and an event that is
     * neither SaveBinaryEvent nor SaveZipEvent is ignored as well.
     */
    public static final void submitUri(ExportToStorageActivity exportToStorageActivity, Uri uri) {
        ExportEvent marker2 = (ExportEvent) exportToStorageActivity.getViewModel2().getDocumentUri().getValue();
        if (marker2 == null) {
            return;
        }
        if (marker2 instanceof SaveBinaryEvent) {
            ((UriConsumer) ((SaveBinaryEvent) marker2).callback).accept(uri);
        } else if (marker2 instanceof SaveZipEvent) {
            ((UriConsumer) ((SaveZipEvent) marker2).callback).accept(uri);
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
     * Appends the file to items and takes the same instance out of selection, building a new
     * ExportSelectionShown rather than changing the old lists; any other state is written back as
     * it is.
     */
    @Override
    public final void removeFromToInstall(DocumentFile file) {
        Intrinsics.checkNotNullParameter(file, "file");
        ExportViewModel viewModel2 = getViewModel2();
        MutableStateFlow stateFlow;
        Object current;
        Object updated;
        // Read, rebuild and compareAndSet repeat until no other update lands in between, so a
        // concurrent change is not overwritten; the rebuild can run more than once and must stay
        // free of side effects.
        do {
            stateFlow = viewModel2.getItemsState();
            current = stateFlow.getValue();
            updated = (ExportSelectionState) current;
            if (updated instanceof ExportSelectionShown) {
                ExportSelectionShown transferLists = (ExportSelectionShown) updated;
                // Appending does not check for an existing copy, so calling this twice with one
                // file lists it twice in items.
                List sourceFiles = CollectionsKt.plus((Collection) transferLists.items, file);
                List toInstallFiles = transferLists.selection;
                // Index of the same instance, or -1
                Iterator iterator = toInstallFiles.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Identity match: an equal but distinct DocumentFile stays in the list.
                    if ((DocumentFile) iterator.next() == file) {
                        break;
                    }
                    index++;
                }
                // Only the first matching position is removed; for selection [a, b, a] and file a,
                // index is 0 and the result is [b, a].
                if (index != -1) {
                    toInstallFiles = FlowUtils.withoutIndex(index, toInstallFiles);
                }
                updated = new ExportSelectionShown(sourceFiles, toInstallFiles);
            }
            // A state flow compares and stores nulls as they are, so both values go to compareAndSet
            // unchanged.
        } while (!stateFlow.compareAndSet(current, updated));
    }

    /**
     * The mirror of removeFromToInstall: the file leaves items by identity and is appended to
     * selection, with the same retry loop and the same pass-through for other states.
     */
    @Override
    public final void removeFromSource(DocumentFile file) {
        Intrinsics.checkNotNullParameter(file, "file");
        ExportViewModel viewModel2 = getViewModel2();
        MutableStateFlow stateFlow;
        Object current;
        Object updated;
        do {
            stateFlow = viewModel2.getItemsState();
            current = stateFlow.getValue();
            updated = (ExportSelectionState) current;
            if (updated instanceof ExportSelectionShown) {
                ExportSelectionShown transferLists = (ExportSelectionShown) updated;
                List sourceFiles = transferLists.items;
                // Index of the same instance, or -1
                Iterator iterator = sourceFiles.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Identity match: an equal but distinct DocumentFile is left in place.
                    if ((DocumentFile) iterator.next() == file) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    sourceFiles = FlowUtils.withoutIndex(index, sourceFiles);
                }
                // As above, the append is unconditional, even when the file was not found in
                // items.
                List toInstallFiles = CollectionsKt.plus((Collection) transferLists.selection, file);
                updated = new ExportSelectionShown(sourceFiles, toInstallFiles);
            }
        } while (!stateFlow.compareAndSet(current, updated));
    }

    public final ExportViewModel getViewModel2() {
        return (ExportViewModel) this.viewModel2.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both flows are collected in the lifecycle scope, items through handleUiState and
        // document URIs through handleUiAction.
        FlowUtils.collectBothInScope(LifecycleOwnerKt.getLifecycleScope(this), new FlowCollectorAdapter(getViewModel2().getItems(), 29, new UiStateHandler(this, ExportToStorageActivity.class, "handleUiState", "handleUiState(Lcom/zentano/terlauncher/ui/activities/ExportToStorageViewModel$UiState;)V", 7)), new FlowCollectorAdapter(getViewModel2().getDocumentUri(), 29, new UiStateHandler(this, ExportToStorageActivity.class, "handleUiAction", "handleUiAction(Lcom/zentano/terlauncher/ui/activities/ExportToStorageViewModel$UiAction;)V", 8)));
        // Registration happens here in onCreate because the Activity Result API rejects
        // registerForActivityResult once the activity has reached STARTED.
        Iterable iterable = (Iterable) Arrays.asList(new String[]{"application/octet-stream", "*/*"});
        ArrayList arrayList = new ArrayList(CollectionsKt2.sizeOrDefault(iterable, 10));
        // One launcher per MIME type, kept in the same order, so launchCreateDocument tries the
        // specific type before the wildcard; handler 0 serves this list and handler 1 the zip
        // list.
        for (String mimeType : (Iterable<String>) iterable) {
            arrayList.add(registerForActivityResult(new FilePickerContract(mimeType), new ActivityResultHandler(this, 0)));
        }
        this.octetStreamLaunchers = arrayList;
        Iterable iterable2 = (Iterable) Arrays.asList(new String[]{"application/zip", "*/*"});
        ArrayList arrayList2 = new ArrayList(CollectionsKt2.sizeOrDefault(iterable2, 10));
        for (String mimeType : (Iterable<String>) iterable2) {
            arrayList2.add(registerForActivityResult(new FilePickerContract(mimeType), new ActivityResultHandler(this, 1)));
        }
        this.zipLaunchers = arrayList2;
    }
}
