/*
 * Builds a full-screen menu of game cheats and keeps its controls in step with the native cheat
 * state. onCreate reads each native flag once, fills three RecyclerViews (world actions, player
 * actions, switch options), and wires the quick buttons for day, night, time stop, rain and close.
 * Each list entry pairs resources with a callback that the adapters attach through click
 * listeners. The static helpers near the end are called with the activity. They flip native rain,
 * time and teleport state and then post a runnable that refreshes the button.
 */
package com.fensaza.CheatMenu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentano.terlauncher.R;
import com.zentano.terlauncher.custom_controls.PixelatedImageButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AddBuffAction;
import unnamed.AddItemAction;
import unnamed.ArrayUtils;
import unnamed.BaseActivity;
import unnamed.BaseListAdapter;
import unnamed.ButtonClickListener;
import unnamed.CloseAction;
import unnamed.ClearBuffsAction;
import unnamed.ClearInventoryAction;
import unnamed.ClearWorldAction;
import unnamed.DropMeteorAction;
import unnamed.Drawables;
import unnamed.DefaultMarker;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.HardmodeAction;
import unnamed.HideSystemUiListener;
import unnamed.Ids;
import unnamed.InfoClickAction;
import unnamed.InsetsListener;
import unnamed.ItemClickListener;
import unnamed.KillAction;
import unnamed.ListBuilder;
import unnamed.MessageHelper;
import unnamed.Messages;
import unnamed.OptionClickAction;
import unnamed.OptionViewHolder;
import unnamed.Preference;
import unnamed.Preferences;
import unnamed.RainAction;
import unnamed.RainToggleRunnable;
import unnamed.RevealMapAction;
import unnamed.SpawnMobAction;
import unnamed.SpeedHackAction;
import unnamed.StartEventAction;
import unnamed.StopEventsAction;
import unnamed.StopTimeAction;
import unnamed.SuperPickaxeAction;
import unnamed.SwitchOptionViewHolder;
import unnamed.SwitchRowClickAction;
import unnamed.TeleportByMapAction;
import unnamed.TeleportLastDeathAction;
import unnamed.TimeButtons;
import unnamed.TimePauseRunnable;
import unnamed.ToggleListener;
import unnamed.Tracker;
import unnamed.TrackerProvider;
import unnamed.Unit;

public final class CheatMenuActivity extends BaseActivity {

    /**
     * Filled lazily by findCachedViewById. It stays null until the first lookup.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(android.os.Bundle icicle) {
        super.onCreate(icicle);

        // Passing zero for both animations makes the menu appear without a transition. finish()
        // does the same on the way out.
        overridePendingTransition(0, 0);
        setContentView(R.layout.cheatmenu_main);
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(5894);
        {
            // Both locals hold the window returned by getWindow(). The extra flags below are ORed
            // onto the visibility already set on the same decor view, so the earlier flags are
            // kept.
            final Window insetsWindow = getWindow();
            Window contentWindow = getWindow();
            View contentView = contentWindow.getDecorView();
            // The insets listener and the added flags apply only on API 21 and above. Older
            // devices keep just the flags set before this block.
            if (Build.VERSION.SDK_INT >= 21) {
                contentView.setOnApplyWindowInsetsListener(new InsetsListener(3));
                insetsWindow.getDecorView().setSystemUiVisibility(contentView.getSystemUiVisibility() | 0x100 | 0x200);
            }
        }
        // Kept weak so the static field does not hold a finished activity in memory. It always
        // points at the most recently created instance.
        activityRef = new WeakReference<>(this);
        // Logged on every onCreate, so an activity recreated by a configuration change logs the
        // event again. No parameters are sent.
        FirebaseAnalytics.getInstance(this).logEvent("cheat_window_shown", null);
        // The pressed look is taken from the native state once, when the menu opens. Later changes
        // come from the runnables posted by toggleTimePause and toggleRain.
        ImageButton cm_stopTime_btn = (PixelatedImageButton) findCachedViewById(Ids.cm_stopTime_btn);
        cm_stopTime_btn.setPressed(Native$WorldCheats$TimePause.isEnabled());
        ImageButton cm_startRain_btn = (PixelatedImageButton) findCachedViewById(Ids.cm_startRain_btn);
        cm_startRain_btn.setPressed(Native$WorldCheats.isRaining());
        BaseListAdapter world = new CommonOptionAdapter();
        // Copied into a mutable ArrayList so the addAll below can append to the fixed list built
        // here.
        ArrayList<OptionItem> items = new ArrayList<>(ListBuilder.<OptionItem>build(new OptionItem[] { new OptionItem(R.drawable.cm_option_npc, R.string.cheatmenu_SpawnMob, new SpawnMobAction(this)), new OptionItem(R.drawable.cm_option_start_event, R.string.cheatmenu_startEvent, new StartEventAction(this)), new OptionItem(R.drawable.cm_option_stop_events, R.string.cheatmenu_stopEvents, StopEventsAction.INSTANCE), new OptionItem(R.drawable.cm_option_hardmode, R.string.cheatmenu_hardmode, new HardmodeAction(this)) }));
        // The last three world actions are added only when isServer() is false. The list then has
        // seven entries; when it is true it has four.
        if (!Native$WorldCheats.isServer()) {
            items.addAll(ArrayUtils.<OptionItem>toList(new OptionItem[] { new OptionItem(R.drawable.cm_option_open_map, R.string.cheatmenu_RevealMap, new RevealMapAction(this)), new OptionItem(R.drawable.cm_option_clear_world, R.string.cheatmenu_clearWorld, new ClearWorldAction(this)), new OptionItem(R.drawable.cm_option_drop_meteorite, R.string.cheatmenu_dropMeteor, new DropMeteorAction(this)) }));
        }
        world.setItems(items);
        RecyclerView world_options_recycler = (RecyclerView) findCachedViewById(Ids.world_options_recycler);
        world_options_recycler.setAdapter(world);
        BaseListAdapter player = new CommonOptionAdapter();
        // The player list is fixed at six entries, whatever the server state.
        List<OptionItem> list = ListBuilder.build(new OptionItem[] { new OptionItem(R.drawable.cm_option_add_item, R.string.cheatmenu_addItem, new AddItemAction(this)), new OptionItem(R.drawable.cm_option_add_buff, R.string.cheatmenu_addBuff, new AddBuffAction(this)), new OptionItem(R.drawable.cm_option_clear_buffs, R.string.cheatmenu_clearAllBuffs, ClearBuffsAction.INSTANCE), new OptionItem(R.drawable.cm_option_teleport_to_spawn, R.string.cheatmenu_kill, KillAction.INSTANCE), new OptionItem(R.drawable.cm_option_teleport_to_last_death_position, R.string.cheatmenu_teleportToLastDeathPosition, TeleportLastDeathAction.INSTANCE), new OptionItem(R.drawable.cm_option_clear_inventory, R.string.cheatmenu_ClearInventory, new ClearInventoryAction(this)) });
        player.setItems(list);
        RecyclerView player_options_recycler = (RecyclerView) findCachedViewById(Ids.player_options_recycler);
        player_options_recycler.setAdapter(player);
        BaseListAdapter other = new OptionWithSwitchAdapter();
        // There are sixteen switches, each starting from the native enabled state read right now.
        // Only super pickaxe and speed hack pass a non-null fourth argument, so only those two
        // rows show the info button. The teleport row passes TeleportByMapAction as its toggle
        // listener in place of a ToggleListener.
        List<SwitchOption> switchOptions = ArrayUtils.<SwitchOption>toList(new SwitchOption[] { new SwitchOption(R.string.cm_infinite_health, Native$PlayerCheats$InfiniteHealth.isEnabled(), new ToggleListener(6), null), new SwitchOption(R.string.cm_infinite_mana, Native$PlayerCheats$InfiniteMana.isEnabled(), new ToggleListener(7), null), new SwitchOption(R.string.cm_infinite_fly, Native$PlayerCheats$InfiniteFlight.isEnabled(), new ToggleListener(5), null), new SwitchOption(R.string.cm_infinite_minions_count, Native$PlayerCheats$InfiniteMinions.isEnabled(), new ToggleListener(8), null), new SwitchOption(R.string.cm_noclip, Native$PlayerCheats$NoClip.isEnabled(), new ToggleListener(11), null), new SwitchOption(R.string.cm_extra_damage, Native$PlayerCheats$SuperDamage.isEnabled(), new ToggleListener(13), null), new SwitchOption(R.string.cm_extra_pick, Native$PlayerCheats$SuperPickaxe.isEnabled(), new ToggleListener(14), new SuperPickaxeAction(this)), new SwitchOption(R.string.cm_free_craft, Native$PlayerCheats$FreeCraft.isEnabled(), new ToggleListener(4), null), new SwitchOption(R.string.cm_speedhack, Native$SpeedHack.isEnabled(), new ToggleListener(12), new SpeedHackAction(this)), new SwitchOption(R.string.cm_disable_npc, Native$PlayerCheats$DisableNPC.isEnabled(), new ToggleListener(1), null), new SwitchOption(R.string.cm_items_magnet, Native$PlayerCheats$ItemsMagnet.isEnabled(), new ToggleListener(9), null), new SwitchOption(R.string.cm_disable_tombstone, Native$PlayerCheats$DisableTombstone.isEnabled(), new ToggleListener(3), null), new SwitchOption(R.string.cm_quick_respawn, Native$PlayerCheats$DisableRespawnTimer.isEnabled(), new ToggleListener(2), null), new SwitchOption(R.string.cm_disable_item_cooldown, Native$PlayerCheats$DisableItemCooldown.isEnabled(), new ToggleListener(0), null), new SwitchOption(R.string.cm_light_hack, Native$PlayerCheats$LightHack.isEnabled(), new ToggleListener(10), null), new SwitchOption(R.string.cm_teleport_by_map, Native$WorldCheats$TeleportByMap.isEnabled(), new TeleportByMapAction(this), null) });
        other.setItems(switchOptions);
        RecyclerView recyclerView1 = (RecyclerView) findCachedViewById(Ids.other_options_recycler);
        recyclerView1.setAdapter(other);
        ((PixelatedImageButton)findCachedViewById(Ids.cm_setDay_btn)).setOnClickListener(TimeButtons.DAY);
        ((PixelatedImageButton)findCachedViewById(Ids.cm_setNight_btn)).setOnClickListener(TimeButtons.NIGHT);
        ((PixelatedImageButton)findCachedViewById(Ids.cm_stopTime_btn)).setOnClickListener(new ButtonClickListener(new StopTimeAction(this)));
        ((PixelatedImageButton)findCachedViewById(Ids.cm_startRain_btn)).setOnClickListener(new ButtonClickListener(new RainAction(this)));
        ((PixelatedImageButton)findCachedViewById(Ids.close)).setOnClickListener(new ButtonClickListener(new CloseAction(this)));
        Window layoutWindow = getWindow();
        View decorView2 = layoutWindow.getDecorView();
        // Registered on the decor's view tree, so HideSystemUiListener is called on every global
        // layout pass for as long as the window lives.
        decorView2.getViewTreeObserver().addOnGlobalLayoutListener(new HideSystemUiListener(decorView2, 4096));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only when focus is gained. The full flag set is applied again, undoing anything
        // that cleared it while another window had focus.
        if (hasFocus) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0x1000 | 0x100 | 0x200 | 0x400 | 2 | 4);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish() to suppress the exit animation. Together with the call in
        // onCreate, both directions are instant.
        overridePendingTransition(0, 0);
    }

    /**
     * enabled is the only mutable field. onBindViewHolder reads it to set the switch, so it must
     * hold the current state for a rebind to show the right position.
     */
    public static final class SwitchOption
    {
        public final int titleRes;
        public boolean enabled;
        public final Function1<Boolean, Unit> onToggle;
        public final Function0<Unit> onClick;

        /**
         * The toggle listener may accept any supertype of Boolean. It is stored as
         * Function1<Boolean, Unit> so callers can always pass a Boolean.
         */
        public SwitchOption(final int titleRes, final boolean enabled, final Function1<? super Boolean, Unit> onToggle, final Function0<Unit> onClick) {
            this.titleRes = titleRes;
            this.enabled = enabled;
            this.onToggle = (Function1<Boolean, Unit>) onToggle;
            this.onClick = onClick;
        }
    }

    /**
     * An immutable row for the plain lists. The action runs through the OptionClickAction that the
     * adapter attaches to each row.
     */
    public static final class OptionItem
    {
        public final int iconRes;
        public final int titleRes;
        public final Function0<Unit> action;

        public OptionItem(final int iconRes, final int titleRes, final Function0<Unit> action) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.action = action;
        }
    }

    public static final class OptionWithSwitchAdapter extends BaseListAdapter<SwitchOption, SwitchOptionViewHolder>
    {
        @Override
        public void onBindViewHolder(final SwitchOptionViewHolder holder, final int n) {
            final SwitchOptionViewHolder switchOptionViewHolder = holder;
            // The option is tagged on every bind, not at creation. Holders are recycled, and the
            // listeners set once in onCreateViewHolder need the tag to match the row's current
            // position.
            SwitchOption option = (SwitchOption) this.items.get(n);
            holder.itemView.setTag(R.id.bound_item, option);
            switchOptionViewHolder.title.setText(option.titleRes);
            final ImageView imageView = switchOptionViewHolder.infoButton;
            // the info button is only shown for options that have extra settings
            final int visibility = (option.onClick != null) ? 0 : 8;
            imageView.setVisibility(visibility);
            // The info button carries its own copy of the tag, since it has its own listener
            // separate from the row's.
            switchOptionViewHolder.infoButton.setTag(R.id.bound_item, option);
            // Set on each bind because a recycled switch would otherwise keep the checked state of
            // the row it showed before.
            holder.switcher.setChecked(option.enabled);
        }

        @Override
        public SwitchOptionViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
            final Tracker instance = TrackerProvider.INSTANCE;
            final Context context = viewGroup.getContext();
            // Called for every holder created, not once per adapter, so one list can log several
            // times while it fills the screen.
            instance.logScreen(context, this, "CheatMenuWindow.OptionWithSwitchAdapter");
            final SwitchOptionViewHolder switchOptionViewHolder = new SwitchOptionViewHolder(this.inflate(viewGroup, R.layout.cm_switch_option));
            // Listeners are created once per holder. The row and its info button each get a
            // separate action built with this adapter.
            switchOptionViewHolder.itemView.setOnClickListener(new ItemClickListener(new SwitchRowClickAction(this)));
            switchOptionViewHolder.infoButton.setOnClickListener(new ItemClickListener(new InfoClickAction(this)));
            // Empty on and off texts leave the background images below as the switch's only
            // visual.
            switchOptionViewHolder.switcher.setTextOff("");
            switchOptionViewHolder.switcher.setTextOn("");
            // The second state set is the negative of the first, which StateListDrawable treats as
            // that state being absent. The on and off images therefore cover both cases.
            final StateListDrawable stateListDrawable = new StateListDrawable();
            final Context switcherContext = switchOptionViewHolder.switcher.getContext();
            final int[] array = { 16842912 };
            stateListDrawable.addState(array, Drawables.INSTANCE.load(switcherContext, R.drawable.cm_toggle_on));
            final int[] array2 = { -16842912 };
            stateListDrawable.addState(array2, Drawables.INSTANCE.load(switcherContext, R.drawable.cm_toggle_off));
            switchOptionViewHolder.switcher.setBackgroundDrawable(stateListDrawable);
            return switchOptionViewHolder;
        }
    }

    public static final class CommonOptionAdapter extends BaseListAdapter<OptionItem, OptionViewHolder>
    {
        @Override
        public void onBindViewHolder(final OptionViewHolder holder, final int n) {
            final OptionViewHolder optionViewHolder = holder;
            // Reads from the base adapter's items, which setItems filled in onCreate. Position n
            // must be within that list.
            OptionItem item = (OptionItem) this.items.get(n);
            final View itemView = holder.itemView;
            itemView.setTag(R.id.bound_item, item);
            // The icon is loaded again on every bind, so a recycled row never keeps its old image.
            optionViewHolder.icon.setImageDrawable(Drawables.INSTANCE.load(itemView.getContext(), item.iconRes));
            optionViewHolder.title.setText(item.titleRes);
        }

        @Override
        public OptionViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
            final Tracker instance = TrackerProvider.INSTANCE;
            final Context context = viewGroup.getContext();
            instance.logScreen(context, this, "CheatMenuWindow.CommonOptionAdapter");
            final OptionViewHolder optionViewHolder = new OptionViewHolder(this.inflate(viewGroup, R.layout.cm_option));
            // One listener per holder. It finds the bound OptionItem through the tag set in
            // onBindViewHolder.
            optionViewHolder.itemView.setOnClickListener(new ItemClickListener(new OptionClickAction(this)));
            return optionViewHolder;
        }
    }

    /**
     * Returns the view for id, looking it up only on the first request. A missing view is stored
     * as null, but a null from get() triggers findViewById again, so misses are retried on every
     * call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<Integer, View>();
        }
        View el = viewCache.get(id);
        if (el == null) {
            el = findViewById(id);
            viewCache.put(id, el);
        }
        return el;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, and the class has no state.
         */
        public Companion(DefaultMarker marker) {
        }
    }

    /**
     * The view argument is unused. Finishing also applies the zero-animation override in finish().
     */
    public static final void closeActivity(final CheatMenuActivity activity, final View view) {
        activity.finish();
    }

    /**
     * An explicit intent with no extras or flags. Starting it from a context that is not an
     * activity needs FLAG_ACTIVITY_NEW_TASK added by the caller.
     */
    public static final Intent createIntent(final Context context) {
        return new Intent(context, CheatMenuActivity.class);
    }

    /**
     * Starts with a null referent, so get() returns null until the first onCreate.
     */
    public static WeakReference<CheatMenuActivity> activityRef = new WeakReference<CheatMenuActivity>(null);
    public static final Companion companion = new Companion(null);

    /**
     * Chooses stop or start from the current native rain state, so each call flips it. The
     * activity argument is unused.
     */
    public static final void toggleRain(final CheatMenuActivity activity, final View view) {
        if (Native$WorldCheats.isRaining()) {
            Native$WorldCheats.stopRain();
        }
        else {
            Native$WorldCheats.startRain();
        }
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread.
        // Posting puts the button update after the current click has finished.
        new Handler().post(new RainToggleRunnable(view));
    }

    public static final void toggleTimePause(final CheatMenuActivity activity, final View view) {
        // Toggles first, then posts the refresh so TimePauseRunnable sees the new state after the
        // click returns.
        Native$WorldCheats$TimePause.toggle();
        new Handler().post(new TimePauseRunnable(view));
    }

    /**
     * Does nothing when the native state already equals set, so repeated calls with the same value
     * are no-ops. The help message is considered only when turning teleport on.
     */
    public static final void setTeleportByMap(final CheatMenuActivity activity, boolean set) {
        if (Native$WorldCheats$TeleportByMap.isEnabled() != set) {
            Native$WorldCheats$TeleportByMap.toggle();
            if (set) {
                // The teleport always toggles before this count is checked, so the early return
                // below skips only the message. With a stored count of 2, the message shows and 3
                // is saved; on the next enable, 3 returns early.
                final Preference<Integer> helpPreference = Preferences.TELEPORT_HELP_COUNT;
                String message = activity.getString(R.string.cm_teleport_by_map_help);
                // the help message is shown at most three times
                int shownCount;
                if (helpPreference != null) {
                    shownCount = ((Number) helpPreference.get(activity)).intValue();
                    if (shownCount >= 3) {
                        return;
                    }
                } else {
                    // Without a preference nothing is read or saved, so the message shows on every
                    // enable.
                    shownCount = 0;
                }
                final MessageHelper messageHelper = Messages.INSTANCE;
                View contentView = activity.findViewById(android.R.id.content);
                MessageHelper.show(contentView, message);
                if (helpPreference != null) {
                    shownCount++;
                    // The count is saved only after the message has been shown, so a failure in
                    // show() leaves the count unchanged.
                    helpPreference.set(activity, shownCount);
                }
            }
        }
    }
}
