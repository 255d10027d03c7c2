/*
 * Serves two adapter types. The adapter's runtime type picks which pair of callbacks applies, kind
 * picks one of the pair, and that callback receives the row's PackSummary.
 */
package unnamed;

import android.view.View;

/**
 * Click on a row of the pack lists, by kind: 0 the row itself (opens the pack's details), 1 its
 * button (adds the pack to, or removes it from, the packs to install).
 */
public final class PackClickListener implements View.OnClickListener {
    public final BindingListAdapter adapter;
    public final PackSummary item;
    public final int kind;

    public PackClickListener(BindingListAdapter adapter, PackSummary item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter instanceof PackSourceAdapter) {
            // For available packs, kind 0 calls clickListener and any other kind calls
            // longClickListener, although both come from a plain click.
            PackSourceAdapter source = (PackSourceAdapter) this.adapter;
            (this.kind == 0 ? source.clickListener : source.longClickListener).invoke(this.item);
        } else {
            // Any adapter that is not a PackSourceAdapter is taken to be a PackToInstallAdapter;
            // any other type fails this cast.
            PackToInstallAdapter toInstall = (PackToInstallAdapter) this.adapter;
            (this.kind == 0 ? toInstall.onPrimaryClick : toInstall.onSecondaryClick).invoke(this.item);
        }
    }
}
