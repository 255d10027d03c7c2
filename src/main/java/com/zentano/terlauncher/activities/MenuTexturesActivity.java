/*
 * Shows a list of menu textures as buttons in a vertical RecyclerView. onCreate styles the window
 * and layouts, adds an insets listener on API 21 and later, creates the adapter, attaches it, and
 * then starts a LoadTexturesJob in the activity's lifecycle scope. TexturesAdapter holds the
 * activity and binds each MenuTexture to a themed button whose label matches the app's chosen
 * language. Views are looked up once through findCachedView.
 */
package com.zentano.terlauncher.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.custom_controls.AdjustableImageView;

import java.util.HashMap;

import unnamed.AdapterLog;
import unnamed.AdapterLogger;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.ButtonEffects;
import unnamed.ClickFeedback;
import unnamed.CollectionUtils;
import unnamed.ContentLayouts;
import unnamed.Coroutines;
import unnamed.InsetsListener;
import unnamed.ItemListAdapter;
import unnamed.LanguageUtils;
import unnamed.LifecycleScopes;
import unnamed.LoadTexturesJob;
import unnamed.MenuTexture;
import unnamed.NullChecks;
import unnamed.StyleUtils;
import unnamed.ThemeDrawables;
import unnamed.ThemeItemClickListener;
import unnamed.ThemeItemHolder;
import unnamed.ViewIds;
import unnamed.WindowModes;

public final class MenuTexturesActivity
extends BaseActivity {
    /**
     * Lazily created by findCachedView; maps a view id to the view found for it.
     */
    public HashMap viewCache;
    /**
     * Must be assigned before the RecyclerView is wired, since an unset adapter throws during
     * onCreate.
     */
    public TexturesAdapter itemsAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StyleUtils.styleActivity(this, 0);
        WindowModes.apply(this, 2);
        this.setContentView(R.layout.tl_activity_menu_textures);
        Window window = this.getWindow();
        NullChecks.checkNotNullValue(window, "window");
        LinearLayout linearLayout = (LinearLayout) this.findCachedView(ViewIds.items_layout);
        NullChecks.checkNotNullValue((Object) linearLayout, "items_layout");
        LinearLayout linearLayout2 = linearLayout;
        if (Build.VERSION.SDK_INT >= 21) {
            // Only API 21 and later can listen for window insets, so older devices keep the
            // default layout.
            linearLayout2.setOnApplyWindowInsetsListener(new InsetsListener(0, this));
            View view = window.getDecorView();
            // Stable layout that extends behind the navigation bar
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x100 | 0x200);
        }
        RelativeLayout relativeLayout = (RelativeLayout) this.findCachedView(ViewIds.main_layout);
        NullChecks.checkNotNullValue((Object) relativeLayout, "main_layout");
        StyleUtils.styleView(relativeLayout, 1);
        AdjustableImageView adjustableImageView = (AdjustableImageView) this.findCachedView(ViewIds.logo);
        NullChecks.checkNotNullValue((Object) adjustableImageView, "logo");
        StyleUtils.styleView(adjustableImageView, 0);
        RelativeLayout relativeLayout2 = (RelativeLayout) this.findCachedView(ViewIds.main_layout);
        NullChecks.checkNotNullValue((Object) relativeLayout2, "main_layout");
        relativeLayout = relativeLayout2;
        LinearLayout linearLayout3 = (LinearLayout) this.findCachedView(ViewIds.items_layout);
        NullChecks.checkNotNullValue((Object) linearLayout3, "items_layout");
        // Called after both layouts have been styled, with the main layout and the items layout.
        ContentLayouts.arrange(relativeLayout, linearLayout3);
        this.itemsAdapter = new TexturesAdapter(this);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.items_list);
        NullChecks.checkNotNullValue((Object) recyclerView, "items_list");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView = (RecyclerView) this.findCachedView(ViewIds.items_list);
        NullChecks.checkNotNullValue((Object) recyclerView, "items_list");
        TexturesAdapter texturesAdapter = this.itemsAdapter;
        if (texturesAdapter == null) {
            NullChecks.throwUninitialized("itemsAdapter");
            throw null;
        }
        recyclerView.setAdapter(texturesAdapter);
        // The texture job starts only after the adapter is attached, and it runs in the scope
        // taken from this activity.
        Coroutines.launch(LifecycleScopes.scopeOf(this), null, null, new LoadTexturesJob(this, null), 3, null);
    }

    /**
     * Same id-keyed cache as in the other activity: each id hits findViewById once, except ids
     * whose lookup returned null.
     */
    public View findCachedView(int n) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            this.viewCache.put(n, view);
        }
        return view;
    }

    public static final class TexturesAdapter
    extends ItemListAdapter<MenuTexture, ThemeItemHolder> {
        /**
         * Supplies the Context that the language preference is read from when binding.
         */
        public final MenuTexturesActivity activity;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            AdapterLogger adapterLogger = AdapterLog.instance;
            Context context = viewGroup.getContext();
            NullChecks.checkNotNullValue((Object) context, "parent.context");
            adapterLogger.logCreated(context, this, "MenuTexturesActivity.TexturesAdapter");
            View view = this.inflate(viewGroup, R.layout.tl_adapter_theme_item);
            return new ThemeItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ThemeItemHolder itemHolder = (ThemeItemHolder) holder;
            MenuTexture texture = (MenuTexture) this.items.get(position);
            LanguageUtils languageUtils = LanguageUtils.INSTANCE;
            AppPreferences preferences = AppPreferences.INSTANCE;
            // The preference is stored as an int that LanguageUtils turns into a Locale, and its
            // language code is the key into the texture's titles.
            String language = languageUtils.localeFrom(((Number) AppPreferences.language.getValue(this.activity)).intValue()).getLanguage();
            NullChecks.checkNotNullValue(language, "LanguageUtils.localeFrom\u2026y)\n            ).language");
            ButtonEffects.apply(itemHolder.button);
            itemHolder.button.setBackground(ThemeDrawables.INSTANCE.buttonBackground());
            Button button = itemHolder.button;
            String string = (String) texture.titles.get(language);
            // Falls back to the first title in the map's iteration order; for example, a language
            // of "fr" with only "en" and "de" titles shows whichever of those comes first.
            if (string == null) {
                string = CollectionUtils.first(texture.titles.values());
            }
            button.setText((CharSequence) string);
            View view = itemHolder.button;
            Context context = view.getContext();
            NullChecks.checkNotNullValue(context, "context");
            ClickFeedback.init(context);
            // A new listener is made on each bind, so a recycled holder always acts on the texture
            // at its current position.
            view.setOnClickListener(new ThemeItemClickListener(500L, this, texture));
        }

        public TexturesAdapter(MenuTexturesActivity menuTexturesActivity) {
            this.activity = menuTexturesActivity;
        }
    }
}
