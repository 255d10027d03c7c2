/*
 * Declares what each transfer screen must add to the shared transfer base: its own view model, and
 * a handler for the folder result, which may be null.
 */
package com.zentano.terlauncher.ui.activities;

import android.net.Uri;

import unnamed.SharedFileTransferActivity;
import unnamed.TransferViewModel;

/**
 * Base of the screens that copy worlds and characters to or from the Terraria data folder
 * (unnamed.TransferActivity): the two file lists, and the folder picker, whose pending request (a
 * PickDirectoryAction) the view model's progress state holds.
 */
public abstract class TerrariaTransferActivity extends SharedFileTransferActivity {
    public static final int DEFAULT_INDEX = 0;

    public abstract TransferViewModel getViewModel2();

    /* Called with the folder the user picked, or null when the picker was cancelled. */
    public abstract void onTerrariaDirChosen(Uri uri);
}
