/*
 * List adapter for licence rows built on BindingListAdapter with LicensesItemBinding rows. bind
 * sets the title and installs a click handler that starts the preview screen for that entry.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zentano.terlauncher.ui.activities.LicensePreviewActivity;
import com.zentano.terlauncher.ui.fragments.SoftwareLicensesFragmentViewModel;

/**
 * Rows of the software licences list (UiStateHandler 6 submits the list): each shows a library's
 * title, and a tap opens LicensePreviewActivity with the entry's title, link, text and markdown flag.
 */
public final class OptionListAdapter extends BindingListAdapter<SoftwareLicensesFragmentViewModel.License, LicensesItemBinding> {
    public OptionListAdapter() {
        super(LicensesItemBindingInflater.INSTANCE, null, 2);
    }

    @Override
    public void bind(LicensesItemBinding binding, SoftwareLicensesFragmentViewModel.License item) {
        binding.licenseTitle.setText(item.title);
        // The listener captures item, so rebinding a recycled row replaces the listener, and a tap
        // opens the entry the row shows now.
        binding.rootView.setOnClickListener(view -> {
            // The context comes from the tapped view, so the adapter holds no Activity reference
            // of its own.
            Context context = view.getContext();
            context.startActivity(new Intent(context, LicensePreviewActivity.class)
                    .putExtra("title", item.title)
                    .putExtra("link", item.link)
                    .putExtra("license_text", item.licenseText)
                    .putExtra("is_text_markdown", item.isTextMarkdown));
        });
    }
}
