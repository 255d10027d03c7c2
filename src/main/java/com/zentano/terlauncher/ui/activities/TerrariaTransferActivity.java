package com.zentano.terlauncher.ui.activities;

import android.net.Uri;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.WeakDialogActivity;

/**
 * Base of the screens that copy worlds and characters to or from the Terraria data folder: hosts
 * the folder picker, whose pending request (a PickDirectoryAction) the view model holds.
 */
public abstract class TerrariaTransferActivity extends WeakDialogActivity {
    public static final int DEFAULT_INDEX = 0;

    /** State of the folder picker: the pending request while the picker is open. */
    public static class PickerViewModel extends androidx.lifecycle.ViewModel {
        public final MutableStateFlow selectedDirectory = StateFlowKt.MutableStateFlow(null);
    }

    public abstract PickerViewModel getViewModel();

    /* Called with the folder the user picked, or null when the picker was cancelled. */
    public abstract void onTerrariaDirChosen(Uri uri);
}
