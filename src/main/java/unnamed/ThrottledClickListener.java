/*
 * One click listener type with five behaviors chosen by kind: open an author link, select or cycle
 * a menu theme, forward a remapper item, open the packs screen for a category, or pass data to an
 * adapter callback. Every branch ignores clicks arriving within 500 ms of the last accepted one,
 * using lastClickTime on this instance. Only accepted clicks update it, and each branch casts
 * target and data to the types it expects.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.ui.activities.MenuTexturesActivity;
import com.zentano.terlauncher.ui.activities.MenuTexturesViewModel;
import com.zentano.terlauncher.ui.activities.PacksActivity;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class ThrottledClickListener implements View.OnClickListener {
   public final Object target;
   public final Object data;
   // Time of the last handled click; clicks less than 500 ms after it are ignored.
   public Long lastClickTime;
   public final int kind;

   /**
    * target and data must match kind; a mismatch fails with ClassCastException only when clicked.
    */
   public ThrottledClickListener(Object target, int kind, Object data) {
      this.kind = kind;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onClick(View v) {
      int i = this.kind;
      Object target = this.target;
      Object data = this.data;
      NullChecks.checkParameter(v, "v");
      switch (i) {
         case 0:
            long currentTime = System.currentTimeMillis();
            Long originalLastClickTime = this.lastClickTime;
            // A null time lets the first click through. Example: last accepted at 1000 ms, a click
            // at 1400 is dropped (400 < 500) and one at 1500 runs; dropped clicks do not move the
            // window.
            if (originalLastClickTime == null || currentTime - originalLastClickTime.longValue() >= 500) {
               this.lastClickTime = Long.valueOf(currentTime);
               String link = ((IconLinkItem) target).link;
               // An empty link does nothing, but the click time is still recorded.
               if (link.length() > 0) {
                  Context context = ((AuthorItemBinding) data).rootView.getContext();
                  NullChecks.checkValue(context, "getContext(...)");
                  try {
                     // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when the context may not
                     // be an activity.
                     context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)).addFlags(268435456));
                     break;
                  } catch (ActivityNotFoundException e) {
                     break;
                  }
               }
            } else {
               return;
            }
            break;
         case 1:
            long currentTime2 = System.currentTimeMillis();
            Long originalLastClickTime2 = this.lastClickTime;
            if (originalLastClickTime2 == null || currentTime2 - originalLastClickTime2.longValue() >= 500) {
               this.lastClickTime = Long.valueOf(currentTime2);
               MultiObject texturesFeature = MenuTexturesActivity.bindingFactory;
               MenuTexturesActivity menuTexturesActivity = (MenuTexturesActivity) target;
               MenuTexturesViewModel viewModel = menuTexturesActivity.getViewModel();
               ThemeInfo themeInfo = (ThemeInfo) data;
               ThemeRepository themes = viewModel.themes;
               themes.getClass();
               UUID themeId = themeInfo.guid;
               NullChecks.checkParameter(themeId, "themeId");
               // The main thread is looked up once and cached; a call from another thread is only
               // reported to Crashlytics, and the work still runs.
               if (FileUtils.mainThread == null) {
                  FileUtils.mainThread = Looper.getMainLooper().getThread();
               }
               if (Thread.currentThread() != FileUtils.mainThread) {
                  CrashReporter.report(FirebaseCrashlytics.getInstance(), "getInstance(...)", new IllegalStateException("Calling main thread method outside the main thread"));
               }
               // Picking the active theme again steps to its next variant, wrapping around.
               if (NullChecks.areEqual(themes.getCurrentTheme().info.guid, themeId)) {
                  Theme currentTheme = themes.getCurrentTheme();
                  // Example with 3 variants: index 2 becomes 3, which is not below 3, so it wraps
                  // to 0.
                  if (++currentTheme.variantIndex >= ((List) currentTheme.variants).size()) {
                     currentTheme.variantIndex = 0;
                  }
                  // The new variant index is also written to the themeOptionIndex setting.
                  currentTheme.settings.themeOptionIndex.saveValue(Integer.valueOf(currentTheme.variantIndex));
               } else {
                  // A different theme saves its id, resets the variant setting to 0 and loads that
                  // theme as current.
                  PreferenceStore settings = themes.settingsProvider;
                  settings.selectedThemeId.saveValue(themeId);
                  Integer firstVariant = 0;
                  settings.themeOptionIndex.saveValue(firstVariant);
                  themes.currentTheme = themes.loadTheme(themeId);
               }
               // After reloading insets state, the activity finishes and starts again with its own
               // intent, so it is rebuilt under the new theme.
               menuTexturesActivity.getViewModel().insetsState.load();
               menuTexturesActivity.finish();
               menuTexturesActivity.startActivity(menuTexturesActivity.getIntent());
               break;
            } else {
               return;
            }
         case 2:
            long currentTime3 = System.currentTimeMillis();
            Long originalLastClickTime3 = this.lastClickTime;
            if (originalLastClickTime3 == null || currentTime3 - originalLastClickTime3.longValue() >= 500) {
               this.lastClickTime = Long.valueOf(currentTime3);
               ItemCallback itemToRecipesFragment = ((RemapperItemsAdapter) target).onItemClick;
               // With no callback set, the click only updates the time.
               if (itemToRecipesFragment != null) {
                  itemToRecipesFragment.invoke((ItemMapping) data);
                  break;
               }
            } else {
               return;
            }
            break;
         case 3:
            long currentTime4 = System.currentTimeMillis();
            Long originalLastClickTime4 = this.lastClickTime;
            if (originalLastClickTime4 == null || currentTime4 - originalLastClickTime4.longValue() >= 500) {
               this.lastClickTime = Long.valueOf(currentTime4);
               BaseTabFragment baseTabFragment = (BaseTabFragment) target;
               Platform platform = BaseTabFragment.platform;
               baseTabFragment.getClass();
               if (FileUtils.mainThread == null) {
                  FileUtils.mainThread = Looper.getMainLooper().getThread();
               }
               if (Thread.currentThread() != FileUtils.mainThread) {
                  CrashReporter.report(FirebaseCrashlytics.getInstance(), "getInstance(...)", new IllegalStateException("Calling main thread method outside the main thread"));
               }
               PacksActivity.bindingFactory.getClass();
               PackCategory packCategory = (PackCategory) data;
               Context daggerX3Context = baseTabFragment.requireActivity();
               // The category goes to PacksActivity as the packs_type extra.
               Intent putExtra = new Intent(daggerX3Context, PacksActivity.class).putExtra("packs_type", packCategory);
               NullChecks.checkValue(putExtra, "putExtra(...)");
               baseTabFragment.startActivity(putExtra);
               break;
            } else {
               return;
            }
         default:
            // Covers kind 4 and any other value; data is passed to the adapter's extraCallbacks as
            // a one-argument function.
            long currentTime5 = System.currentTimeMillis();
            Long originalLastClickTime5 = this.lastClickTime;
            if (originalLastClickTime5 == null || currentTime5 - originalLastClickTime5.longValue() >= 500) {
               this.lastClickTime = Long.valueOf(currentTime5);
               ((Function1) (AdaptedFunction) ((ThemedListAdapter) target).extraCallbacks).invoke(data);
               break;
            } else {
               return;
            }
      }
   }
}
