/*
 * Builds the export menu. onCreate applies the activity style and window setup before the layout
 * is inflated, then fits the items layout to the window and styles the main layout, the logo and
 * the two buttons. It registers a lifecycle observer that reacts to theme changes, arranges the
 * menu through MenuLayouts, and attaches export listeners to the maps and characters buttons. All
 * view lookups go through a lazily created id-to-view cache on this activity.
 */
package com.zentano.terlauncher.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.custom_controls.AdjustableImageView;
import com.zentano.terlauncher.custom_controls.ButtonStrokeText;
import com.zentano.terlauncher.organisation_objects.RestartOnThemeChangedObserver;

import java.util.HashMap;

import unnamed.ClickFeedback;
import unnamed.ExportCharactersClickListener;
import unnamed.ExportMapsClickListener;
import unnamed.MenuLayouts;
import unnamed.ThemedActivity;
import unnamed.UiStyler;
import unnamed.ViewIds;
import unnamed.WindowUtils;

public final class ExportActivity extends ThemedActivity {
  /**
   * Maps view id to View; created on the first lookup, so it is null until then.
   */
  public HashMap _$_findViewCache;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so the style is applied before any view exists.
    UiStyler.applyActivityStyle(this, 0);
    WindowUtils.setup(this, 0);
    setContentView(R.layout.tl_activity_export);
    Window window = getWindow();
    LinearLayout itemsLayout = (LinearLayout)_$_findCachedViewById(ViewIds.items_layout);
    WindowUtils.fitToWindow(window, itemsLayout);
    RelativeLayout mainLayout = (RelativeLayout)_$_findCachedViewById(ViewIds.main_layout);
    UiStyler.applyViewStyle(mainLayout, 1);
    AdjustableImageView logo = (AdjustableImageView)_$_findCachedViewById(ViewIds.logo);
    UiStyler.applyViewStyle(logo, 0);
    ButtonStrokeText mapsButton = (ButtonStrokeText)_$_findCachedViewById(ViewIds.maps_button);
    UiStyler.applyViewStyle(mapsButton, 2);
    ButtonStrokeText charactersButton = (ButtonStrokeText)_$_findCachedViewById(ViewIds.characters_button);
    UiStyler.applyViewStyle(charactersButton, 2);
    // The observer is handed this activity, and its lifetime is bound to this activity's
    // lifecycle.
    lifecycleRegistry.addObserver(new RestartOnThemeChangedObserver(this));
    MenuLayouts menuLayouts = MenuLayouts.INSTANCE;
    // These second lookups are served from the cache, so they return the same instances styled
    // above.
    RelativeLayout mainLayout2 = (RelativeLayout)_$_findCachedViewById(ViewIds.main_layout);
    LinearLayout itemsLayout2 = (LinearLayout)_$_findCachedViewById(ViewIds.items_layout);
    menuLayouts.arrange(mainLayout2, itemsLayout2);
    ButtonStrokeText mapsButton2 = (ButtonStrokeText)_$_findCachedViewById(ViewIds.maps_button);
    Context mapsContext = mapsButton2.getContext();
    // Each button's own context is passed to ClickFeedback.init before its listener is attached.
    ClickFeedback.init(mapsContext);
    // Both listeners receive the same 500L value and this activity.
    mapsButton2.setOnClickListener(new ExportMapsClickListener(500L, this));
    ButtonStrokeText charactersButton2 = (ButtonStrokeText)_$_findCachedViewById(ViewIds.characters_button);
    Context charactersContext = charactersButton2.getContext();
    ClickFeedback.init(charactersContext);
    charactersButton2.setOnClickListener(new ExportCharactersClickListener(500L, this));
  }
  
  /**
   * On a cache miss this calls findViewById and stores the result. A null result is stored too,
   * but a null read looks the same as a miss, so an id with no view is searched again on every
   * call.
   */
  public View _$_findCachedViewById(int viewId) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    
    View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
    if(view == null) {
      view = this.findViewById(viewId);
      this._$_findViewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }
}
