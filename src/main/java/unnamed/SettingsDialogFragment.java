package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zentano.terlauncher.R;

/**
 * Dialog of the settings screen listing the open-source software the launcher uses and its
 * licences.
 */
public final class SettingsDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_software_licenses_title)
                .setMessage(R.string.software_licenses_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Companion of the dialog. */
    public static final class Companion {
    }
}
