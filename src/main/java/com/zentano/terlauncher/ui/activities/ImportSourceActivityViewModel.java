/*
 * Copies one user-picked file into the app's Worlds or Players folder under a name that does not
 * clash with existing files of the same type. onSourceChosen derives a base name from the picked
 * Uri, counts up a suffix past names already in the folder, copies the content through the content
 * resolver and then emits completionSignal. The transfer type from saved state fixes both the
 * expected extension and the target folder.
 */
package com.zentano.terlauncher.ui.activities;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.logic.other.TransferType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import unnamed.BaseViewModel;
import unnamed.CollectionUtils;
import unnamed.FileHelpers;
import unnamed.FileUtils;
import unnamed.GlobalState;
import unnamed.GlobalStateCompanion;
import unnamed.LambdaBase;
import unnamed.MutableFlow;
import unnamed.OverflowPolicy;
import unnamed.ReadableFlow;
import unnamed.RuntimeChecks;
import unnamed.SharedFlows;
import unnamed.StateHandle;
import unnamed.StreamUtils;
import unnamed.StringBuilders;
import unnamed.StringUtils;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.UnmatchedBranchException;

public final class ImportSourceActivityViewModel extends BaseViewModel {
    public final Context context;
    public final GlobalState globalState;
    public final TransferType transferType;
    /**
     * Expected extension for the chosen type, compared against the picked file's own extension
     * when naming the copy.
     */
    public final String extension;
    public final MutableFlow mutableCompletionSignal;
    public final ReadableFlow completionSignal;

    public ImportSourceActivityViewModel(Context context, GlobalState globalState, StateHandle savedStateHandle) {
        RuntimeChecks.checkNotNullParameter(globalState, "globalState");
        RuntimeChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.globalState = globalState;
        Object transferType = savedStateHandle.values.get("transfer_type");
        RuntimeChecks.checkNotNull(transferType);
        this.transferType = (TransferType) transferType;
        extension = switch (this.transferType.ordinal()) {
            case 0 -> "wld";
            case 1 -> "plr";
            default -> throw new UnmatchedBranchException();
        };
        mutableCompletionSignal = SharedFlows.create(0, 1, OverflowPolicy.DROP_OLDEST, 1);
        completionSignal = mutableCompletionSignal;
    }

    public final void onSourceChosen(Uri uri) {
        // A null Uri returns without emitting completion.
        if (uri == null) return;

        String originalName = uri.getLastPathSegment();
        if (originalName == null) originalName = "";
        // Keeps the part after the last ':' and then after the last '/'; for a last segment
        // "primary:Download/My World.wld" this yields "My World.wld" and a local extension of
        // "wld".
        originalName = StringUtils.substringAfterLastOrSelf(originalName, ':', null, 2);
        originalName = StringUtils.substringAfterLastOrSelf(originalName, '/', null, 2);
        String extension = StringUtils.substringAfterLast(originalName, '.', "");
        // Same ordinal-to-folder mapping as the extension: 0 to Worlds, 1 to Players.
        File targetDirectory = switch (transferType.ordinal()) {
            case 0 -> new File(globalState.dataDir, "Worlds");
            case 1 -> new File(globalState.dataDir, "Players");
            default -> throw new UnmatchedBranchException();
        };

        // Filter that keeps only files whose extension equals the expected one, so files of other
        // types never block a name.
        final class MatchesExtension extends LambdaBase implements UnaryFunction {
            @Override
            public Object invoke(Object value) {
                File it = (File) value;
                RuntimeChecks.checkNotNullParameter(it, "it");
                return RuntimeChecks.areEqual(FileUtils.getExtension(it),
                        ImportSourceActivityViewModel.this.extension);
            }

            public MatchesExtension() {
                super(1);
            }
        }
        File[] existingFiles = FileHelpers.listFiles(targetDirectory, new MatchesExtension());
        Collection existingNames = new ArrayList<>(existingFiles.length);
        for (File existingFile : existingFiles) {
            existingNames.add(FileUtils.getNameWithoutExtension(existingFile));
        }
        // Base names without extension, such as "My World" for My World.wld, used for the clash
        // check below.
        Set<String> names = CollectionUtils.toSet(existingNames);

        // A picked file whose extension differs from the expected one is given the base name
        // "element" instead of its own.
        String targetNameGuess = !RuntimeChecks.areEqual(extension, this.extension) ? "element"
                : StringUtils.substringBeforeLastOrSelf(originalName, '.', null, 2);
        String targetName = targetNameGuess;
        int nameIndex = 1;
        // Append a counter until the name is not taken
        while (names.contains(targetName)) {
            // Example: with "My World" and "My World (1)" taken, the loop tries "(1)" and then
            // settles on "My World (2)".
            targetName = targetNameGuess + " (" + (nameIndex++) + ")";
        }

        targetDirectory.mkdirs();
        // Checked after mkdirs so a folder that cannot be created is reported instead of failing
        // at the file open.
        if (targetDirectory.exists()) {
            File targetFile = new File(targetDirectory, targetName + "." + this.extension);
            try {
                InputStream sourceFileInputStream = context.getContentResolver()
                        .openInputStream(uri);
                // A null input stream means nothing is written and no error is recorded.
                if (sourceFileInputStream != null) {
                    try {
                        FileOutputStream targetFileOutputStream = new FileOutputStream(targetFile);
                        try {
                            StreamUtils.copy(sourceFileInputStream, targetFileOutputStream,
                                    0, 2);
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } catch (Throwable throwable2) {
                                RuntimeChecks.closeFinally(targetFileOutputStream, throwable);
                                throw throwable2;
                            }
                        }
                        RuntimeChecks.closeFinally(targetFileOutputStream, null);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } catch (Throwable throwable2) {
                            RuntimeChecks.closeFinally(sourceFileInputStream, throwable);
                            throw throwable2;
                        }
                    }
                    RuntimeChecks.closeFinally(sourceFileInputStream, null);
                }
            } catch (Exception throwable) {
                RuntimeChecks.checkNotNullParameter(throwable, "throwable");
                GlobalStateCompanion companion = GlobalState.Companion;
                RuntimeChecks.checkNotNullParameter(throwable, "throwable");
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
        } else {
            Throwable throwable =
                    new Exception(
                            StringBuilders.of("Can't create target dir: `")
                                    .append(targetDirectory.getAbsolutePath())
                                    .append('`')
                                    .toString()
                    );
            RuntimeChecks.checkNotNullParameter(throwable, "throwable");
            GlobalStateCompanion companion = GlobalState.Companion;
            RuntimeChecks.checkNotNullParameter(throwable, "throwable");
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
        // Fires after success, a copy failure or a missing folder alike, so the screen always gets
        // its signal once a Uri was given.
        mutableCompletionSignal.tryEmit(UnitValue.INSTANCE);
    }
}
