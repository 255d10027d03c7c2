/*
 * Screen that brings files from a user-chosen external location into the app's external data
 * folder. The base TransferActivity is built with 1, the picked location becomes the source, and
 * onCreate creates the target folder named by getDirectoryName() under externalData before
 * starting the transfer.
 */
package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import unnamed.LogFileManager;
import unnamed.RuntimeChecks;
import unnamed.TransferActivity;

public final class ImportFromTerrariaActivity extends TransferActivity {
    /**
     * Must be assigned before onCreate; a missing value ends onCreate with an uninitialized-field
     * error.
     */
    public LogFileManager globalState;
    public DocumentFile targetFiles;
    public DocumentFile sourceFiles;

    public ImportFromTerrariaActivity() {
        super(1);
    }

    @Override
    public void setExternalFiles(DocumentFile value) {
        // For this direction the user-picked external location is where files are read from.
        sourceFiles = value;
    }

    @Override
    public DocumentFile getTargetFiles() {
        DocumentFile returnValue = targetFiles;
        if (returnValue == null) {
            RuntimeChecks.throwUninitialized("targetFiles");
            throw null;
        }

        return returnValue;
    }

    @Override
    public DocumentFile getSourceFiles() {
        DocumentFile returnValue = sourceFiles;
        // Throws until setExternalFiles has supplied a source.
        if (returnValue == null) {
            RuntimeChecks.throwUninitialized("sourceFiles");
            throw null;
        }

        return returnValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogFileManager state = globalState;
        if (state == null) {
            RuntimeChecks.throwUninitialized("globalState");
            throw null;
        }
        File targetDirectory = new File(state.externalData, getDirectoryName());
        // The mkdirs result is ignored; the target is wrapped as a DocumentFile whether or not the
        // folder now exists.
        targetDirectory.mkdirs();
        targetFiles = DocumentFile.fromFile(targetDirectory);
        // Runs only once targetFiles is set, so getTargetFiles does not throw during the transfer.
        startTransfer();
    }
}
