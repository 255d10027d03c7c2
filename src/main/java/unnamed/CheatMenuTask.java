/*
 * Runs one menu action chosen by the index fixed at construction, with every action drawing its
 * activity, parent view and storage from the owning ConfirmDialog. Indexes 0 to 3 and 8 build and
 * show panels: item properties, pickaxe, an events list, a speed slider and world purification
 * rows. Indexes 4, 6 and 7 open one of the owner's three catalogs. Indexes 5 and 9 to 12 pass a
 * ClickTask to the owner's confirmation step, and any other index shows a toast. Every branch
 * returns Unit.
 */
package unnamed;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zentano.terlauncher.R;
import com.fensaza.CheatMenu.ConfirmDialog;
import com.fensaza.CheatMenu.Native$SpeedHack;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CheatMenuTask implements AppCallback {
    /**
     * Selects the branch in invoke. Values 0 to 12 have actions, and every other value, negatives
     * included, reaches the toast.
     */
    public final int index;
    public final ConfirmDialog owner;

    public CheatMenuTask(ConfirmDialog confirmDialog, int i) {
        this.index = i;
        this.owner = confirmDialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ConfirmDialog confirmDialog = this.owner;
        switch (this.index) {
            case 0:
                // These null checks fail fast before any panel is built.
                File file = confirmDialog.cacheDir;
                Intrinsics.checkNotNullParameter(file, "packsStorage");
                LockedCache lockedCache = confirmDialog.userProfile;
                Intrinsics.checkNotNullParameter(lockedCache, "unityMainThreadExecutor");
                Activity2 activity2 = confirmDialog.activity;
                Intrinsics.checkNotNullParameter(activity2, "activity");
                ViewGroup viewGroup = confirmDialog.parentView;
                Intrinsics.checkNotNullParameter(viewGroup, "parentView");
                // The main thread is cached once from the main Looper. A call from any other
                // thread is only recorded as a non-fatal Crashlytics exception, and the panel is
                // still shown.
                if (FileUtils.mainThread == null) {
                    FileUtils.mainThread = Looper.getMainLooper().getThread();
                }
                if (Thread.currentThread() != FileUtils.mainThread) {
                    CrashlyticsLogger.recordException(FirebaseCrashlytics.getInstance(), "getInstance(...)", new IllegalStateException("Calling main thread method outside the main thread"));
                }
                new ItemPropertiesPanel(file, lockedCache, activity2, viewGroup).show();
                return unit;
            case 1:
                Activity2 activity22 = confirmDialog.activity;
                ViewGroup viewGroup2 = confirmDialog.parentView;
                // Unlike the other panel branches, this one does not null-check the owner's
                // activity or parent.
                new PickaxeCheatMenu(activity22, viewGroup2).show();
                return unit;
            case 2:
                Activity2 activity21 = confirmDialog.activity;
                Intrinsics.checkNotNullParameter(activity21, "activity");
                ViewGroup viewGroup3 = confirmDialog.parentView;
                Intrinsics.checkNotNullParameter(viewGroup3, "parentView");
                EventsMenuInflater eventsMenuInflater = EventsMenuInflater.INFLATE_FUNCTION;
                // The binding is cast to EventsMenuBinding on the next lines, so the inflater
                // passed here must produce that binding type.
                BoundPanel settingsHolder = new BoundPanel(activity21, viewGroup3, eventsMenuInflater);
                // Each option pairs a string, a drawable and a ClickTask. The task codes run from
                // 7 to 15 in list order, and the code is what selects the action when an option is
                // tapped.
                ClickTask clickTask = new ClickTask(7);
                ImageOptionItem imageOptionItem = new ImageOptionItem(R.string.cheatmenu_events_bloodmoon, R.drawable.cm_event_blood_moon, clickTask);
                ClickTask clickTask2 = new ClickTask(8);
                ImageOptionItem imageOptionItem2 = new ImageOptionItem(R.string.cheatmenu_events_frostmoon, R.drawable.cm_event_frost_moon, clickTask2);
                ClickTask clickTask3 = new ClickTask(9);
                ImageOptionItem imageOptionItem3 = new ImageOptionItem(R.string.cheatmenu_events_pumpkinmoon, R.drawable.cm_event_pumpkin_moon, clickTask3);
                ClickTask clickTask4 = new ClickTask(10);
                ImageOptionItem imageOptionItem4 = new ImageOptionItem(R.string.cheatmenu_events_solareclipse, R.drawable.cm_event_solar_eclipse, clickTask4);
                ClickTask clickTask5 = new ClickTask(11);
                ImageOptionItem imageOptionItem5 = new ImageOptionItem(R.string.cheatmenu_events_goblinarmy, R.drawable.cm_event_goblin, clickTask5);
                ClickTask clickTask6 = new ClickTask(12);
                ImageOptionItem imageOptionItem6 = new ImageOptionItem(R.string.cheatmenu_events_snowlegion, R.drawable.cm_event_snow_legion, clickTask6);
                ClickTask clickTask7 = new ClickTask(13);
                ImageOptionItem imageOptionItem7 = new ImageOptionItem(R.string.cheatmenu_events_pirates, R.drawable.cm_event_pirate, clickTask7);
                ClickTask clickTask8 = new ClickTask(14);
                ImageOptionItem imageOptionItem8 = new ImageOptionItem(R.string.cheatmenu_events_martians, R.drawable.cm_event_martian, clickTask8);
                ClickTask clickTask9 = new ClickTask(15);
                List list = PackPurchaseDelegate.listOf(new ImageOptionItem[]{imageOptionItem, imageOptionItem2, imageOptionItem3, imageOptionItem4, imageOptionItem5, imageOptionItem6, imageOptionItem7, imageOptionItem8, new ImageOptionItem(R.string.cheatmenu_events_slimerain, R.drawable.cm_event_slime_rain, clickTask9)});
                EventItemInflater eventItemInflater = EventItemInflater.INFLATE_FUNCTION;
                CheatMenuAdapter cheatMenuAdapter = new CheatMenuAdapter(eventItemInflater, null, 6, 2);
                cheatMenuAdapter.submitList(list);
                EventsMenuBinding eventsBinding = (EventsMenuBinding) settingsHolder.binding;
                eventsBinding.list.setAdapter(cheatMenuAdapter);
                // The close button gets ClickHandler2 kind 6 bound to this panel.
                eventsBinding.closeButton.setOnClickListener(new ClickHandler2(6, settingsHolder));
                settingsHolder.show();
                return unit;
            case 3:
                Activity2 activity23 = confirmDialog.activity;
                Intrinsics.checkNotNullParameter(activity23, "activity");
                ViewGroup viewGroup4 = confirmDialog.parentView;
                Intrinsics.checkNotNullParameter(viewGroup4, "parent");
                SpeedhackSettingsInflater speedhackSettingsInflater = SpeedhackSettingsInflater.INSTANCE;
                BoundPanel settingsHolder2 = new BoundPanel(activity23, viewGroup4, speedhackSettingsInflater);
                CmSpeedhackSettingsBinding speedhackBinding = (CmSpeedhackSettingsBinding) settingsHolder2.binding;
                SeekBar seekBar = speedhackBinding.seekBar;
                seekBar.setThumb(CoroutineUtils.getSeekBarThumb(activity23));
                // The slider runs from 0 to 8 and is offset by 2, so it maps onto speeds 2 to 10.
                // For example, a current speed of 4 shows progress 2.
                seekBar.setMax(8);
                // The listener is attached before setProgress, so if the initial value differs
                // from the current progress it is also notified of that change.
                seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(1, settingsHolder2));
                int speed = Native$SpeedHack.INSTANCE.getSpeed();
                seekBar.setProgress(speed - 2);
                // The label shows the raw speed, not the slider's progress value.
                speedhackBinding.speedText.setText(speed + "");
                speedhackBinding.closeButton.setOnClickListener(new ClickHandler2(19, settingsHolder2));
                settingsHolder2.show();
                return unit;
            case 4:
                // Cases 4, 6 and 7 differ only in which catalog holder's value is passed on,
                // together with the owner's settings, theme manager and storage.
                PackPurchaseDelegate.showCatalog(confirmDialog.activity, confirmDialog.parentView, (PackCatalog) confirmDialog.firstCatalog.getValue(), confirmDialog.appSettings, confirmDialog.themeManager, confirmDialog.storage);
                return unit;
            case 5:
                // Cases 5 and 9 to 12 route ClickTask codes 3, 6, 4, 2 and 5 through the owner's
                // confirmation step instead of running them directly.
                confirmDialog.showConfirmation(new ClickTask(3));
                return unit;
            case 6:
                PackPurchaseDelegate.showCatalog(confirmDialog.activity, confirmDialog.parentView, (PackCatalog) confirmDialog.secondCatalog.getValue(), confirmDialog.appSettings, confirmDialog.themeManager, confirmDialog.storage);
                return unit;
            case 7:
                PackPurchaseDelegate.showCatalog(confirmDialog.activity, confirmDialog.parentView, (PackCatalog) confirmDialog.thirdCatalog.getValue(), confirmDialog.appSettings, confirmDialog.themeManager, confirmDialog.storage);
                return unit;
            case 8:
                Activity2 activity27 = confirmDialog.activity;
                Intrinsics.checkNotNullParameter(activity27, "activity");
                ViewGroup viewGroup8 = confirmDialog.parentView;
                Intrinsics.checkNotNullParameter(viewGroup8, "parent");
                WorldMenuInflater worldMenuInflater = WorldMenuInflater.INFLATE_FUNCTION;
                BoundPanel settingsHolder3 = new BoundPanel(activity27, viewGroup8, worldMenuInflater);
                WorldMenuBinding worldBinding = (WorldMenuBinding) settingsHolder3.binding;
                // Each world row gets an icon background, a label and a WorldCheatClickListener.
                // The listener codes 7, 8 and 9 match corruption, crimson and hallow in that
                // order.
                worldBinding.corruptionRow.icon.setBackgroundResource(R.drawable.cm_purify_corruption);
                worldBinding.corruptionRow.label.setText(R.string.cheatmenu_purifyCorruption);
                worldBinding.corruptionRow.root.setOnClickListener(new WorldCheatClickListener(7));
                worldBinding.crimsonRow.icon.setBackgroundResource(R.drawable.cm_purify_crimson);
                worldBinding.crimsonRow.label.setText(R.string.cheatmenu_purifyCrimson);
                worldBinding.crimsonRow.root.setOnClickListener(new WorldCheatClickListener(8));
                worldBinding.hallowRow.icon.setBackgroundResource(R.drawable.cm_purify_hallow);
                worldBinding.hallowRow.label.setText(R.string.cheatmenu_purifyHallow);
                worldBinding.hallowRow.root.setOnClickListener(new WorldCheatClickListener(9));
                worldBinding.closeButton.setOnClickListener(new ClickHandler2(16, settingsHolder3));
                settingsHolder3.show();
                return unit;
            case 9:
                confirmDialog.showConfirmation(new ClickTask(6));
                return unit;
            case 10:
                confirmDialog.showConfirmation(new ClickTask(4));
                return unit;
            case 11:
                confirmDialog.showConfirmation(new ClickTask(2));
                return unit;
            case 12:
                confirmDialog.showConfirmation(new ClickTask(5));
                return unit;
            default:
                // The toast uses the owner's root view context, and the duration value 1 is the
                // long length.
                Toast.makeText(confirmDialog.root.getContext(), R.string.full_version_feature, 1).show();
                return unit;
        }
    }
}
