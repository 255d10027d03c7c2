/*
 * Builds the licences dialog from an inflated layout, connects its list to the view model's
 * licence flow, and wraps the view in an AlertDialog that has only an OK button.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.fragments.SoftwareLicensesFragmentViewModel;

/**
 * Dialog of the settings screen listing the open-source software the launcher uses (res/raw/licenses,
 * read by SoftwareLicensesFragmentViewModel); a row opens the licence's preview.
 */
public final class SettingsDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    public final MultiHolder viewModelDelegate = new MultiHolder(ReflectionHelper.getClassRef(SoftwareLicensesFragmentViewModel.class),
            new OwnerProducer(this, 0), new FragmentSupplier(3, this), new OwnerProducer(this, 1));

    public final SoftwareLicensesFragmentViewModel getViewModel() {
        return (SoftwareLicensesFragmentViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, because the dialog will hold the view. The binder then gives
        // typed access to the layout's lists.
        DualRecyclerHolder binding = (DualRecyclerHolder) SoftwareLicensesBindingFactory.BINDER.invoke(
                LayoutInflater.from(requireContext()).inflate(R.layout.tl_fragment_software_licenses, null, false));
        // A fresh adapter is made each time the dialog is created, so a recreated dialog stays
        // empty until the flow emits again.
        OptionListAdapter adapter = new OptionListAdapter();
        // The licence rows go into the secondary list.
        binding.secondaryList.setAdapter(adapter);
        // The rows follow the loaded list for as long as the dialog's fragment lives.
        new FlowCollectorAdapter(getViewModel().licenses, 29,
                new UiStateHandler(adapter, ListAdapter2.class, "submitList", "submitList(Ljava/util/List;)V", 6))
                .launchIn(LifecycleOwnerKt.getLifecycleScope(this));
        // The OK button has a null listener, so pressing it only dismisses the dialog. setView
        // embeds the inflated root.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_software_licenses_title)
                .setView(binding.getView())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Wraps DialogFragment.show, which commits a transaction that adds this fragment under the
     * tag.
     */
    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Companion of the dialog. */
    public static final class Companion {
    }
}
