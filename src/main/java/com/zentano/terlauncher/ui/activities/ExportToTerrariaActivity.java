/*
 * Screen that sends files from the app's external data folder to a user-chosen destination. The
 * base TransferActivity is built with 0, the picked external location becomes the target, and the
 * source is the folder named by getDirectoryName() under externalData, or null when that folder is
 * absent.
 */
package com.zentano.terlauncher.ui.activities;

import android.os.Bundle;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import unnamed.LogFileManager;
import unnamed.RuntimeChecks;
import unnamed.TransferActivity;

public final class ExportToTerrariaActivity extends TransferActivity {
    /**
     * Must be assigned before onCreate runs; otherwise onCreate stops with an uninitialized-field
     * error.
     */
    public LogFileManager globalState;
    public DocumentFile targetFiles;
    public DocumentFile sourceFiles;

    public ExportToTerrariaActivity() {
        super(0);
    }

    @Override
    public void setExternalFiles(DocumentFile value) {
        // For this direction the user-picked external location is the destination.
        targetFiles = value;
    }

    @Override
    public DocumentFile getTargetFiles() {
        DocumentFile returnValue = targetFiles;
        if (returnValue == null) {
            RuntimeChecks.throwUninitialized("targetFiles");
            // Reached only if throwUninitialized returns; throwing null then raises a
            // NullPointerException.
            throw null;
        }

        return returnValue;
    }

    @Override
    public DocumentFile getSourceFiles() {
        // Unlike getTargetFiles, may return null when the source folder did not exist in onCreate.
        return sourceFiles;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogFileManager state = globalState;
        if (state == null) {
            RuntimeChecks.throwUninitialized("globalState");
            throw null;
        }
        File sourceDirectory = new File(state.externalData, getDirectoryName());
        sourceFiles = sourceDirectory.exists() ? DocumentFile.fromFile(sourceDirectory) : null;
        // Runs after sourceFiles is set, so the transfer sees the source folder.
        startTransfer();
    }
}
