/*
 * List adapter for packs that are waiting to be installed. onBindingInflated themes a row's remove
 * button and resolves horizontalPadding, which is shared by all rows and set to 8dp the first
 * time. bind then fills a row from a PackSummary: it shows the icon, name and badges and wires
 * taps on the row and on the remove button. A row whose summary has errors gets an error
 * background and side padding. bind depends on onBindingInflated having set the padding first.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.views.ButtonStrokeText;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class PackToInstallAdapter extends BindingListAdapter {
    public final ThemeApplier themeApplier;
    public final PackTagMapper onPrimaryClick;
    public final PackTagMapper onSecondaryClick;
    /**
     * -1 means the padding is not resolved yet; the first inflated row replaces it with a value
     * computed from 8dp.
     */
    public int horizontalPadding;

    public PackToInstallAdapter(ThemeApplier themeApplier, PackTagMapper onPrimaryClick, PackTagMapper onSecondaryClick) {
        super(PackItemInflater.SINGLE_ITEM_INFLATER, new PackDiffCallback(6), 4);
        this.themeApplier = themeApplier;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.horizontalPadding = -1;
    }

    @Override
    public final void onBindingInflated(ViewProvider holder) {
        PackItemBinding packItemBinding = (PackItemBinding) holder;
        Intrinsics.checkNotNullParameter(packItemBinding, "<this>");
        View root = packItemBinding.root;

        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        RecyclerViewWorkaround.recordAdapterView(context, this, "adapters.PackToInstallSingleAdapter");
        // The padding is resolved only once. After the first row the -1 check fails and the stored
        // value is kept.
        int i = horizontalPadding;
        if (i == -1) {
            Context context2 = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            i = DimensionUtil.dpToPx(context2, 8.0f);
        }
        horizontalPadding = i;
        ThemeApplier themeApplier = this.themeApplier;
        ButtonStrokeText removeButton = packItemBinding.removeButton;
        ButtonStyle buttonStyle = ButtonStyle.REMOVE_BUTTON;
        // Only the remove button is themed here, with the REMOVE_BUTTON style.
        themeApplier.applyViewTheme(removeButton, buttonStyle);
    }

    @Override
    public final void bind(ViewProvider holder, Object item) {
        PackItemBinding packItemBinding = (PackItemBinding) holder;
        PackSummary summary = (PackSummary) item;
        Intrinsics.checkNotNullParameter(packItemBinding, "<this>");
        View root = packItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        FileUtils.ensureMainThread();
        // Row taps and remove taps use the same listener class, and the trailing 0 or 1 tells them
        // apart. Both listeners capture this adapter and the summary.
        root.setOnClickListener(new PackClickListener(this, summary, 0));

        View removeButton = packItemBinding.removeButton;
        FileUtils.ensureMainThread();
        removeButton.setOnClickListener(new PackClickListener(this, summary, 1));

        ContentSource pack = summary.pack;
        Context context3 = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        // The pack's icon is a function of the context and is called again on every bind.
        Drawable icon = (Drawable) pack.icon.invoke(context3);
        packItemBinding.icon.setImageDrawable(icon);
        packItemBinding.title.setText(pack.name);
        View warnButton = packItemBinding.badge;
        int i = 0;
        // Visibility 0 is VISIBLE and 8 is GONE, so the badge appears only for hidden packs.
        warnButton.setVisibility(pack.hidden ? 0 : 8);
        View mapBadge = packItemBinding.easterEgg;
        // The easter-egg view is shown only for the pack whose UUID equals SPECIAL_PACK_UUID. i
        // starts at 0 (VISIBLE) and becomes 8 (GONE) for any other pack.
        UUID uUID = LogoEasterEggHelper.SPECIAL_PACK_UUID;
        UUID uuid = pack.uuid;
        if (!Intrinsics.areEqual(uuid, uUID)) {
            i = 8;
        }
        mapBadge.setVisibility(i);
        boolean empty = summary.errors.isEmpty();

        // The remove button is shown only when the summary has no errors.
        removeButton.setVisibility(empty ? 0 : 8);
        // A row with errors gets the error background and horizontalPadding on both sides, while
        // top and bottom padding stay as they are. For example, with 16 resolved, left and right
        // both become 16.
        if (!summary.errors.isEmpty()) {
            Context context4 = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            root.setBackground(ContextCompat.getDrawable(context4, R.drawable.error_pack_background));
            int i2 = horizontalPadding;
            root.setPadding(i2, root.getPaddingTop(), i2, root.getPaddingBottom());
            return;
        }
        // Both branches set background and padding because a row view can be reused for another
        // item; an error row reused for a clean pack must lose its error styling.
        root.setBackground(null);
        root.setPadding(0, root.getPaddingTop(), 0, root.getPaddingBottom());
    }
}
