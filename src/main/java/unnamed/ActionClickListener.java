/*
 * Handles one click on the category panel by running the single action picked by the code given at
 * construction. Each branch works on state held by the CategoryPanel: its showPreview flag, its
 * PreferenceStore, its pack adapter, its help view and its bound categories list. The two toggle
 * branches write the new value back to the store after changing what is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final CategoryPanel presenter;

    /**
     * The action code is not checked here, so any value other than 0 to 4 falls through to the
     * forward-scroll branch.
     */
    public ActionClickListener(CategoryPanel categoryPanel, int action) {
        this.action = action;
        this.presenter = categoryPanel;
    }

    @Override
    public final void onClick(View view) {
        // Codes: 0 close, 1 preview toggle, 2 help, 3 categories toggle. 4 and any other value
        // scroll by minus or plus 30% of the width.
        switch (this.action) {
            case 0:
                this.presenter.dismiss();
                return;
            case 1:
                CategoryPanel panel = this.presenter;
                // The in-memory flag is flipped first, and that same value is then persisted.
                panel.showPreview = !panel.showPreview;
                PreferenceStore preferenceStore = this.presenter.settingsProvider;
                boolean visible = this.presenter.showPreview;
                preferenceStore.showPreviewSetting.set(Boolean.valueOf(visible));
                AddItemAdapter adapter = this.presenter.packsView;
                // Every item from 0 to the item count is marked changed, so each bound pack view
                // is rebound and picks up the new showPreview value.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), null);
                return;
            case 2:
                View helpView = this.presenter.helpView;
                Intrinsics.checkNotNullParameter(helpView, "view");
                // The help view only supplies a Context for the string lookup and the toast.
                Context context = helpView.getContext();
                String string = context.getString(R.string.cm_reforce_help);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                FileUtils.showToast(context, string);
                return;
            case 3:
                CategoryPanel categoryPanel = this.presenter;
                PreferenceStore settings = categoryPanel.settingsProvider;
                boolean oldValue = (Boolean) settings.showCategoriesSetting.get();
                boolean newValue = true ^ oldValue;

                View categoriesListContainer = ((DialAddItemBinding) categoryPanel.binding).categoriesListContainer;
                Intrinsics.checkNotNullExpressionValue(categoriesListContainer, "categoriesListContainer");
                // Visibility follows the old value: if categories were shown (true), the container
                // gets 8 (View.GONE); if not, it gets 0 (View.VISIBLE). The inverse is then
                // stored, so old false gives a visible list and a stored true.
                categoriesListContainer.setVisibility(oldValue ? 8 : 0);
                settings.showCategoriesSetting.set(Boolean.valueOf(newValue));
                return;
            case 4:
                RecyclerView recyclerView = ((DialAddItemBinding) this.presenter.binding).categoriesList;
                float width = ViewUtils.measureWidth(recyclerView);
                float scrollAmount = width * 0.3f;
                // Math.round on a NaN float would quietly give 0, so a NaN width is rejected
                // instead. For a 1000-pixel list, 0.3 times 1000 gives a step of 300.
                if (Float.isNaN(scrollAmount)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // The negated amount scrolls back toward the start of the horizontal list.
                recyclerView.smoothScrollBy(-Math.round(scrollAmount), 0);
                return;
            default:
                RecyclerView list = ((DialAddItemBinding) this.presenter.binding).categoriesList;
                float listWidth = ViewUtils.measureWidth(list);
                float scrollStep = listWidth * 0.3f;
                if (Float.isNaN(scrollStep)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                list.smoothScrollBy(Math.round(scrollStep), 0);
                return;
        }
    }
}
