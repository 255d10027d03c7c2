/*
 * One adapter class serves three unrelated lists by switching on kind. Each public constructor
 * fixes the kind and fills only the fields that kind reads, leaving the rest null.
 * onCreateViewHolder builds the row view for that kind, and onBindViewHolder casts each item to
 * the kind's type and passes it to the matching bind method. Items are compared by equals, so an
 * item equal to its old one isn't rebound when a new list is submitted.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.activities.MenuTexturesActivity;
import com.zentano.terlauncher.ui.activities.PackRemapperActivity;
import com.zentano.terlauncher.ui.fragments.ArmorMappingCategoryViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * List adapter of three screens, picked by the constructor: the app themes of the menu textures
 * screen (a button per theme; a tap makes it the app's theme), the full-screen pages of the pack
 * preview viewer (local image files and image URLs), and the pages of the armor remapper (one per
 * target kind, listing the armor sets the pack can be remapped to).
 */
public final class ItemsAdapter extends ListAdapter2<Object, RecyclerView.ViewHolder> {
    /**
     * Kind codes. Every switch below branches on them, and any value other than 0 or 1 is treated
     * as the remapper.
     */
    private static final int THEMES = 0;
    private static final int PREVIEWS = 1;
    private static final int REMAPPER = 2;

    public final int kind;
    public final MenuTexturesActivity themesActivity;
    public final Function1 onPreviewClick;
    public final PackRemapperActivity remapperActivity;
    public final String itemName;

    /**
     * Shared by every instance. Because equals is both test, a changed item counts as a removal
     * plus an insertion rather than an update.
     */
    private static final DiffUtil.ItemCallback<Object> SAME_ITEMS = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    private ItemsAdapter(int kind, MenuTexturesActivity themesActivity, Function1 onPreviewClick, PackRemapperActivity remapperActivity, String itemName) {
        super(SAME_ITEMS);
        this.kind = kind;
        this.themesActivity = themesActivity;
        this.onPreviewClick = onPreviewClick;
        this.remapperActivity = remapperActivity;
        this.itemName = itemName;
    }

    /** The themes list of the menu textures screen; items are ThemeInfo. */
    public ItemsAdapter(MenuTexturesActivity activity) {
        this(THEMES, activity, null, null, null);
    }

    /** The preview pages; items are Files (local images) or Strings (image URLs). */
    public ItemsAdapter(Function1 onPreviewClick) {
        this(PREVIEWS, null, onPreviewClick, null, null);
    }

    /** The remapper's pages, one per target kind, for the pack's armor set named itemName. */
    public ItemsAdapter(PackRemapperActivity activity, String itemName) {
        this(REMAPPER, null, null, activity, itemName);
        // The remapper's pages are fixed: one item per TargetType constant, in declaration order,
        // submitted at construction.
        submitList(new ArrayList<Object>(Arrays.asList(TargetType.values())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored. kind is fixed per instance, so every row of one adapter has the
        // same shape.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (this.kind) {
            case THEMES:
                // Inflated detached through the theme binding, and only the root is kept;
                // bindTheme finds the button again by id.
                view = ((ThemeItemBinding) ThemeItemInflater.INFLATER.invoke(inflater, parent, false)).root;
                break;
            case PREVIEWS:
                view = inflater.inflate(R.layout.tl_adapter_preview_images_item, parent, false);
                // Replaces the layout params so each page fills the whole list, giving one
                // full-screen page per item.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                break;
            default: {
                // A remapper page is a nested RecyclerView built in code as a vertical list. Its
                // adapter is set later, in bindRemapperPage.
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                view = list;
                break;
            }
        }
        RecyclerViewWorkaround.recordAdapterView(parent.getContext(), this, "adapters.ItemsAdapter");
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        switch (this.kind) {
            case THEMES:
                bindTheme(holder.itemView, (ThemeInfo) item);
                break;
            case PREVIEWS:
                bindPreview(holder.itemView, item);
                break;
            default:
                bindRemapperPage((RecyclerView) holder.itemView, (TargetType) item);
                break;
        }
    }

    /**
     * The theme's title in the app's language (or its first title); a tap selects the theme, or
     * steps the current theme to its next variant (ThrottledClickListener kind 1).
     */
    private void bindTheme(View view, ThemeInfo info) {
        TextView button = view.findViewById(R.id.button);
        Map<String, String> titles = (Map<String, String>) info.titlesByLang;
        // Looks the title up by the first locale's language code, such as "en". If that is missing
        // and the map isn't empty, the first title in the map's iteration order is used. Otherwise
        // the text stays null and shows as empty.
        String title = titles.get(view.getResources().getConfiguration().getLocales().get(0).getLanguage());
        if (title == null && !titles.isEmpty()) {
            title = titles.values().iterator().next();
        }
        button.setText(title);
        MenuTexturesActivity activity = this.themesActivity;
        activity.getViewModel().appearance.applyViewTheme(button, ButtonStyle.USUAL_BUTTON);
        // A new listener is made on each bind, so a recycled button always acts on the theme bound
        // now.
        button.setOnClickListener(new ThrottledClickListener(activity, 1, info));
    }

    private void bindPreview(View view, Object item) {
        ImageView image = view.findViewById(R.id.item_image);
        // Cleared first so a recycled page never shows its previous image while loading or after a
        // failed load.
        image.setImageDrawable(null);
        if (item instanceof File) {
            Context context = view.getContext();
            try {
                Drawable drawable = MediaFactory.loadGifFromFile(context, (File) item);
                image.setImageDrawable(drawable);
            } catch (Exception e) {
                // A failed local load is only reported to Crashlytics, wrapped with the file's
                // path, and the page stays blank.
                FirebaseCrashlytics.getInstance().recordException(new Exception("Can't load preview `" + item + "`", e));
            }
        } else {
            // Any item that isn't a File is cast to String, so any other type throws
            // ClassCastException here.
            MediaFactory.loadImageInto((String) item, image);
        }
        view.setOnClickListener(v -> this.onPreviewClick.invoke(item));
    }

    /**
     * The page (PackEditor) of one target kind: its ArmorMappingCategoryViewModel lists the armor
     * sets except the pack's own; a tap remaps the pack to the set (LambdaDispatcher kind 2), or
     * first asks when some of the pack's parts have no place in it.
     */
    private void bindRemapperPage(RecyclerView list, TargetType type) {
        PackRemapperActivity activity = this.remapperActivity;
        PackSelectionViewModel viewModel = activity.getViewModel();
        // The page's arguments are the target kind under PackEditor.extrasKey and this pack's set
        // name. They reach the view model through a new SavedStateHandle.
        Map<String, Object> args = new HashMap<>();
        args.put(PackEditor.extrasKey, type);
        args.put("current_mapping_name", this.itemName);
        // A new view model and adapter are made on every bind, so each rebind of a page rebuilds
        // both. They share the activity view model's mappingsProvider.
        ArmorMappingCategoryViewModel page = new ArmorMappingCategoryViewModel(viewModel.mappingsProvider, new SavedStateHandle(args));
        RemapperItemsAdapter adapter = new RemapperItemsAdapter();
        // Taps go through a method reference to a LambdaDispatcher's invoke. It is built over a
        // PackEditor that receives already-resolved lazy values of both view models.
        adapter.onItemClick = new LambdaDispatcher(2, new PackEditor(LazyKt.lazyOf(viewModel), LazyKt.lazyOf(page)))::invoke;
        list.setAdapter(adapter);
        // Collects page.items in the activity's lifecycle scope rather than one tied to the page
        // view. UiStateHandler targets ListAdapter2.submitList(List) on the nested adapter, so
        // each emitted list replaces the page's rows.
        KotlinUtils.launchAll(LifecycleOwnerKt.getLifecycleScope(activity), new FlowCollectorAdapter(page.items, 29, new UiStateHandler(adapter, ListAdapter2.class, "submitList", "submitList(Ljava/util/List;)V", 25)));
    }
}
