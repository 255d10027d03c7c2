/*
 * Receives the document Uri from a create-document picker and passes it, with the activity, to
 * ExportToStorageActivity.submitUri.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.zentano.terlauncher.ui.activities.ExportToStorageActivity;

/**
 * Result of the export screen's create-document pickers (kind 0 a single file, kind 1 a zip): the
 * Uri goes to the export that asked for it.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Uri> {
    public final ExportToStorageActivity activity;
    public final int kind;

    public ActivityResultHandler(ExportToStorageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // uri is null when the picker is closed without a file being chosen, and it is passed on
        // as is.
        ExportToStorageActivity.submitUri(this.activity, uri);
    }
}
