package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;

import java.io.File;

import unnamed.FileDocument;
import unnamed.GlobalState;
import unnamed.RuntimeChecks;
import unnamed.TransferActivity;

/**
 * Copies files from the launcher's data directory to the external folder passed to
 * setExternalFiles.
 */
public final class ExportToTerrariaActivity extends TransferActivity {
    public GlobalState globalState;
    public FileDocument targetFiles;
    public FileDocument sourceFiles;

    public ExportToTerrariaActivity() {
        // The constructor argument (0 here) selects export direction in TransferActivity.
        super(0);
    }

    /**
     * In this direction the external location is the target, not the source.
     */
    @Override
    public void setExternalFiles(FileDocument value) {
        targetFiles = value;
    }

    @Override
    public FileDocument getTargetFiles() {
        FileDocument returnValue = targetFiles;
        if (returnValue == null) {
            RuntimeChecks.throwUninitialized("targetFiles");
            throw null;
        }

        return returnValue;
    }

    @Override
    public FileDocument getSourceFiles() {
        // May return null when the source directory is missing. Unlike getTargetFiles, this getter
        // does not throw.
        return sourceFiles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // globalState must be assigned before onCreate runs, or this throws.
        GlobalState state = globalState;
        if (state == null) {
            RuntimeChecks.throwUninitialized("globalState");
            throw null;
        }
        File sourceDirectory = new File(state.dataDir, getDirectoryName());
        // A missing directory is passed on as null and is not created here, because exporting has
        // nothing to copy.
        sourceFiles = sourceDirectory.exists() ? FileDocument.fromFile(sourceDirectory) : null;
        startTransfer();
    }
}
