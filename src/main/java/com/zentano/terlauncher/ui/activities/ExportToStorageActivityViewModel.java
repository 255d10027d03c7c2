/*
 * Exports world or player files from the app's data folder to places the user picks, one file at a
 * time. A queue of pending FileDocuments drives the sequence: emitNextPending announces the head
 * of the queue on transferQueue, and onFileChosen removes that head once a destination Uri
 * arrives, copies its bytes there and announces the next. When the queue is empty,
 * completionSignal fires and transferQueue receives null. The saved transfer type picks both the
 * tag and the source folder.
 */
package com.zentano.terlauncher.ui.activities;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.logic.other.TransferType;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ArrayQueue;
import unnamed.BaseViewModel;
import unnamed.CrashReporter;
import unnamed.FileDocument;
import unnamed.GlobalState;
import unnamed.GlobalStateCompanion;
import unnamed.IllegalStateFactory;
import unnamed.MutableFlow;
import unnamed.OverflowPolicy;
import unnamed.ReadableFlow;
import unnamed.RuntimeChecks;
import unnamed.SharedFlows;
import unnamed.StateHandle;
import unnamed.StreamUtils;
import unnamed.UnitValue;
import unnamed.UnmatchedBranchException;

public final class ExportToStorageActivityViewModel extends BaseViewModel {
    public final Context context;
    /**
     * Ordinal 0 of the transfer type gives "wld" and ordinal 1 gives "plr"; any other ordinal
     * throws UnmatchedBranchException in the constructor.
     */
    public final String transferTag;
    /**
     * The mutable flow and its read-only twin below are the same object, so emissions made here
     * are what collectors of transferQueue see.
     */
    public final MutableFlow mutableTransferQueue;
    public final ReadableFlow transferQueue;
    public final MutableFlow mutableCompletionSignal;
    public final ReadableFlow completionSignal;
    /**
     * Ordered FileDocuments still to export; the head stays in place while it is being offered and
     * is only removed by onFileChosen.
     */
    public final ArrayQueue pendingTransfers;
    /**
     * Null when the Worlds or Players folder under dataDir does not exist at construction time.
     */
    public final FileDocument transferDirectory;

    public ExportToStorageActivityViewModel(Context context, GlobalState globalState, StateHandle savedStateHandle) {
        RuntimeChecks.checkNotNullParameter(globalState, "globalState");
        RuntimeChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.context = context;
        // The "transfer_type" entry must be present in saved state; checkNotNull fails
        // construction without it.
        Object transferType = savedStateHandle.values.get("transfer_type");
        RuntimeChecks.checkNotNull(transferType);
        String transferTag;
        switch (((TransferType) transferType).ordinal()) {
            case 0:
                transferTag = "wld";
                break;
            case 1:
                transferTag = "plr";
                break;
            default:
                throw new UnmatchedBranchException();
        }
        this.transferTag = transferTag;
        MutableFlow transferQueue = SharedFlows.create(1, 0, OverflowPolicy.DROP_OLDEST, 2);
        this.mutableTransferQueue = transferQueue;
        this.transferQueue = transferQueue;
        MutableFlow completionSignal = SharedFlows.create(0, 1, OverflowPolicy.DROP_OLDEST, 1);
        this.mutableCompletionSignal = completionSignal;
        this.completionSignal = completionSignal;
        pendingTransfers = new ArrayQueue();
        File transferDirectory = switch (((TransferType) transferType).ordinal()) {
            case 0 -> new File(globalState.dataDir, "Worlds");
            case 1 -> new File(globalState.dataDir, "Players");
            default -> throw new UnmatchedBranchException();
        };
        this.transferDirectory = transferDirectory.exists()
                ? FileDocument.fromFile(transferDirectory) : null;
    }

    /**
     * A null Uri skips the copy but still removes the current item and advances, so one cancelled
     * pick does not stall the rest of the queue.
     */
    public final void onFileChosen(Uri uri$terlauncher_release) {
        FileDocument transfer = (FileDocument) (pendingTransfers.isEmpty()
                ? null : pendingTransfers.removeFirst());
        // A pick with nothing pending is only reported; no completion or next item is emitted.
        if (transfer == null) {
            IllegalStateException throwable = IllegalStateFactory.create(
                    "File chosen while no pending transfers found",
                    "throwable"
            );
            GlobalStateCompanion companion = GlobalState.Companion;
            CrashReporter.record(throwable, "throwable", throwable);
            return;
        }

        if (uri$terlauncher_release != null) {
            try {
                // The destination is opened before the source; if either open returns null,
                // nothing is copied and the queue still advances.
                OutputStream targetFileOutputStream = context.getContentResolver()
                        .openOutputStream(uri$terlauncher_release);
                if (targetFileOutputStream != null) {
                    try {
                        InputStream internalFileInputStream = context.getContentResolver()
                                .openInputStream(transfer.getUri());
                        if (internalFileInputStream != null) {
                            try {
                                StreamUtils.copy(internalFileInputStream, targetFileOutputStream,
                                        0, 2);
                            } catch (Throwable throwable) {
                                try {
                                    throw throwable;
                                } catch (Throwable throwable2) {
                                    // Each stream is closed with the failure attached before the
                                    // failure is rethrown, so both streams are closed on every
                                    // path.
                                    RuntimeChecks.closeFinally(internalFileInputStream, throwable);
                                    throw throwable2;
                                }
                            }
                            RuntimeChecks.closeFinally(internalFileInputStream, null);
                        }
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } catch (Throwable throwable2) {
                            RuntimeChecks.closeFinally(targetFileOutputStream, throwable);
                            throw throwable2;
                        }
                    }
                    RuntimeChecks.closeFinally(targetFileOutputStream, null);
                }
            } catch (Exception throwable) {
                // Any Exception from opening or copying ends up here and is recorded, not
                // rethrown, so the queue still advances below.
                RuntimeChecks.checkNotNullParameter(throwable, "throwable");
                GlobalStateCompanion companion = GlobalState.Companion;
                RuntimeChecks.checkNotNullParameter(throwable, "throwable");
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
        }

        // Example: with [A, B] queued, picking a Uri for A removes A and emits B; picking one for
        // B empties the queue, so the completion signal fires and null is emitted.
        if (!emitNextPending()) {
            mutableCompletionSignal.tryEmit(UnitValue.INSTANCE);
            mutableTransferQueue.tryEmit(null);
        }
    }

    /**
     * Peeks at elements[head] instead of removing, returning true when something was announced and
     * false when the queue is empty.
     */
    public final boolean emitNextPending() {
        // Peek at the next pending transfer without removing it
        FileDocument transfer = (FileDocument) (pendingTransfers.isEmpty()
                ? null : pendingTransfers.elements[pendingTransfers.head]);
        if (transfer == null) {
            return false;
        }

        mutableTransferQueue.tryEmit(transfer);
        return true;
    }
}
