/*
 * Binds pack summaries to list rows, wiring row, move-up, move-down and remove clicks to the
 * callbacks given at construction. `onBindingInflated` runs once per created row to apply button
 * themes and compute the error padding. `bind` then runs for each item and must reset every view
 * it changes, because rows are reused for other packs. Packs with errors get an error background
 * and padding, and their move and remove buttons are hidden.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zentano.terlauncher.R;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class PackToInstallMultipleAdapter extends BindingListAdapter {

    @NonNull
    public final ThemeApplier themeApplier;
    @NonNull
    public final PackTagMapper onClick, onMoveUp, onMoveDown;
    @NonNull
    public final PackTagMapper onRemove;
    @NonNull
    public final Function1 onRemoveAll;
    /**
     * Stays -1 until the first row is inflated, then holds 8dp in pixels for the current display.
     */
    public int errorPadding;

    public PackToInstallMultipleAdapter(@NonNull ThemeApplier themeApplier, PackTagMapper onClick, PackTagMapper onMoveUp, PackTagMapper onMoveDown, PackTagMapper onRemove, Function1 onRemoveAll) {
        super(PackItemInflater.PACK_ITEM_INFLATER, new PackDiffCallback(5), 4);
        this.themeApplier = themeApplier;
        this.onClick = onClick;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.onRemove = onRemove;
        this.onRemoveAll = onRemoveAll;
        errorPadding = -1;
    }

    /**
     * `provider` must be a `PackItemBinding` and `item` a `PackSummary`, or the casts throw.
     */
    @Override
    public final void bind(ViewProvider provider, Object item) {
        PackItemBinding binding = (PackItemBinding)provider;
        PackSummary pack = (PackSummary) item;
        FileUtils.checkMainThread();
        // Listeners are created with the pack on every bind, so a reused row always acts on the
        // pack it now shows. The code 0 to 3 selects row click, up, down or remove.
        binding.root.setOnClickListener(new PackRowClickListener(this, pack, 0));
        FileUtils.checkMainThread();
        binding.upButton.setOnClickListener(new PackRowClickListener(this, pack, 1));
        FileUtils.checkMainThread();
        binding.downButton.setOnClickListener(new PackRowClickListener(this, pack, 2));
        // delete button
        FileUtils.checkMainThread();
        binding.removeButton.setOnClickListener(new PackRowClickListener(this, pack, 3));
        // A long press on remove uses a separate listener with its own code.
        binding.removeButton.setOnLongClickListener(new PackRowLongClickListener(this, pack, 1));
        // content
        ContentSource content = pack.pack;
        Context context = binding.root.getContext();
        Drawable packIcon = (Drawable) content.icon.invoke(context);
        binding.icon.setImageDrawable(packIcon);
        binding.title.setText(content.name);
        if (content.hidden) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        UUID eggId = LogoEasterEggHelper.SPECIAL_PACK_UUID;
        // The special marker shows only for the one pack whose UUID equals the helper's constant.
        if (Objects.equals(content.uuid, eggId)) {
            binding.easterEgg.setVisibility(View.VISIBLE);
        } else {
            binding.easterEgg.setVisibility(View.GONE);
        }
        List<PackError> errors = pack.errors;
        // A pack with any error cannot be moved or removed from this row.
        binding.upButton.setVisibility(errors.isEmpty() ? View.VISIBLE : View.GONE);
        binding.downButton.setVisibility(errors.isEmpty() ? View.VISIBLE : View.GONE);
        binding.removeButton.setVisibility(errors.isEmpty() ? View.VISIBLE : View.GONE);
        if (!errors.isEmpty()) {
            binding.root.setBackground(ContextCompat.getDrawable(binding.root.getContext(), R.drawable.error_pack_background));
            // Side padding uses the value set in `onBindingInflated`, while the top and bottom
            // padding are kept as they are.
            binding.root.setPadding(errorPadding, binding.root.getPaddingTop(), errorPadding, binding.root.getPaddingBottom());
        } else {
            // Clearing background and padding matters because a recycled row may have shown an
            // error pack before.
            binding.root.setBackground(null);
            binding.root.setPadding(0, binding.root.getPaddingTop(), 0, binding.root.getPaddingBottom());
        }
    }

    @Override
    public final void onBindingInflated(ViewProvider provider) {
        PackItemBinding binding = (PackItemBinding)provider;
        RecyclerViewWorkaround.recordAdapterView(binding.root.getContext(), this, "adapters.PackToInstallMultipleAdapter");
        // The -1 check makes the dp conversion run only for the first inflated row.
        if (errorPadding == -1) {
            errorPadding = DimensionUtil.dpToPx(binding.root.getContext(), 8.0F);
        }
        themeApplier.applyViewTheme(binding.upButton, ButtonStyle.UP_BUTTON);
        themeApplier.applyViewTheme(binding.downButton, ButtonStyle.DOWN_BUTTON);
        themeApplier.applyViewTheme(binding.removeButton, ButtonStyle.REMOVE_BUTTON);
    }
}
