/*
 * Builds and runs the in-game cheat menu window. The constructor pulls every service it needs from
 * the app component found through the inflated root's context. init wires the buttons and attaches
 * the four RecyclerViews to their adapters, then fills them in the locked state. After that, each
 * applyState call rebuilds all four lists from the current native cheat flags and shows the window
 * unless it is flagged hidden. Locked entries keep their look but get a different action through
 * wrapOption and wrapCell. performDismiss undoes the window's effects in a fixed order, and
 * showConfirmation opens a separate warning panel over the same parent.
 */
package com.fensaza.CheatMenu;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentano.terlauncher.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.AppCallback;
import unnamed.Activity2;
import unnamed.AppComponentProvider;
import unnamed.BoundPanel;
import unnamed.CellState;
import unnamed.CheatMenuAdapter;
import unnamed.CheatMenuStyle;
import unnamed.CheatMenuTask;
import unnamed.CheatToggleHandler;
import unnamed.CheatmenuBindingInflater;
import unnamed.CheatmenuDialWarningBinding;
import unnamed.CheatmenuDialWarningInflater;
import unnamed.CheatmenuMainBinding;
import unnamed.ClickHandler2;
import unnamed.ClickTask;
import unnamed.CommonOption;
import unnamed.CommonUtils;
import unnamed.ConfirmClickListener;
import unnamed.DialogClickListener;
import unnamed.ElementCategoriesStorage;
import unnamed.EventClient;
import unnamed.Invoker;
import unnamed.LicenseVerifier;
import unnamed.LockedCache;
import unnamed.NpcCategory;
import unnamed.PackManager;
import unnamed.Padding;
import unnamed.PreferenceStore;
import unnamed.ResourceProvider;
import unnamed.SessionStateFactory;
import unnamed.StateFlowImpl;
import unnamed.SupplierHolder;
import unnamed.ViewBindings;
import unnamed.ViewHolderFactory;
import unnamed.VisibleStateFactory;
import unnamed.WorldCheatClickListener;

public final class ConfirmDialog extends BoundPanel {
    /**
     * A Padding with all four sides set to zero, built once in the static block below.
     */
    public static final Padding defaultConfig;
    /**
     * Points weakly at a window, so it never keeps one alive by itself. performDismiss clears it
     * only while it still points at the window being closed, so a newer window stored here
     * survives an older one's dismissal.
     */
    public static WeakReference<ConfirmDialog> instanceRef = new WeakReference<>(null);
    public final Activity2 activity;
    public final PackManager storage;
    /**
     * The three event clients come from the same component and differ only in the int passed to
     * EventClient (5, 6 or 7).
     */
    public final EventClient primaryEvents;
    public final EventClient secondaryEvents;
    public final EventClient tertiaryEvents;
    public final LockedCache userProfile;
    public final CheatMenuAdapter firstAdapter;
    public final CheatMenuAdapter secondAdapter;
    public final CheatMenuAdapter thirdAdapter;
    public final CheatMenuAdapter fourthAdapter;
    public final Invoker sessionState;
    public final ViewGroup parentView;
    public final Invoker visibleState;
    public final File cacheDir;
    public final ResourceProvider themeManager;
    public final PreferenceStore appSettings;
    /**
     * Scroll states saved by updateOptions. firstOverlay belongs to worldOptions, secondOverlay to
     * playerOptions, thirdOverlay to otherOptions and fourthOverlay to debugOptions, whatever the
     * declaration order. A value is null when its list had no layout manager yet.
     */
    public Parcelable thirdOverlay;
    public Parcelable fourthOverlay;
    public Parcelable firstOverlay;
    public Parcelable secondOverlay;
    /**
     * Starts as false and is only exposed to other code through visibleState, which wraps it in
     * VisibleStateFactory.
     */
    public final StateFlowImpl visibleFlow;
    /** The item, buff and NPC catalogs that the add dialogs show. */
    public final Lazy firstCatalog;
    public final Lazy secondCatalog;
    public final Lazy thirdCatalog;
    /** The coroutine scope of this window, cancelled when it is dismissed. */
    public final Lazy lifecycleState = LazyKt.lazy(() -> CoroutineScopeKt.MainScope());
    /** Runs once the window is dismissed (it brings back the button that opens the menu). */
    public Function0 callback;
    /** Whether touches on the window also reach the game. */
    public boolean passThroughEvents;

    static {
        Padding padding = new Padding();
        padding.left = 0;
        padding.top = 0;
        padding.right = 0;
        padding.bottom = 0;
        defaultConfig = padding;
    }

    /**
     * BoundPanel receives the parent and the main menu inflater, so root and binding exist once
     * super returns. Everything after that depends on them.
     */
    public ConfirmDialog(Activity2 activity, ViewGroup parentView) {
        super(activity, parentView, CheatmenuBindingInflater.INFLATER);
        this.activity = activity;
        this.parentView = parentView;
        StateFlowImpl flowValue = CommonUtils.stateOf(false);
        this.visibleFlow = flowValue;
        this.visibleState = ViewBindings.wrap(new VisibleStateFactory(flowValue, 0));
        this.firstAdapter = new CheatMenuAdapter();
        this.secondAdapter = new CheatMenuAdapter();
        this.thirdAdapter = new CheatMenuAdapter(ViewHolderFactory.INSTANCE, null, 6, 1);
        this.fourthAdapter = new CheatMenuAdapter();
        // The context is read from the inflated root, so the component lookup goes through the
        // view hierarchy rather than through the activity argument.
        Context context = root.getContext();
        SupplierHolder component = AppComponentProvider.get(context);
        this.appSettings = component.getComponent().preferences();
        // resourceProvider, packManager, lockedCache and similar services are forced right away.
        // The three catalogs below are instead wrapped in new Lazy objects, so no catalog is
        // fetched until it is first read.
        this.themeManager = (ResourceProvider) component.getComponent().resourceProvider.getValue();
        this.storage = component.getComponent().packManager();
        this.primaryEvents = new EventClient(component, 5);
        this.secondaryEvents = new EventClient(component, 6);
        this.tertiaryEvents = new EventClient(component, 7);
        // The held-item panel exports its packs here ("packsStorage"): the launcher's packs folder.
        this.cacheDir = component.getComponent().globalState().packsDir;
        this.userProfile = (LockedCache) component.getComponent().lockedCache.getValue();
        this.firstCatalog = LazyKt.lazy(() -> component.getComponent().itemCategoryProvider.getValue());
        this.secondCatalog = LazyKt.lazy(() -> component.getComponent().buffItemCategory.getValue());
        // The first read of thirdCatalog builds a new NpcCategory around the element categories
        // storage. Later reads reuse that same object.
        this.thirdCatalog = LazyKt.lazy(() -> new NpcCategory((ElementCategoriesStorage) component.getComponent().elementCategoriesStorage.getValue()));
        Invoker lazyState = ((LicenseVerifier) component.getComponent().licenseVerifier.getValue()).lazyState;
        this.sessionState = ViewBindings.wrap(new SessionStateFactory(lazyState, 0));
    }

    // Keeps the option when enabled, otherwise gives it an action bound to the dialog.
    public static final CommonOption wrapOption(CommonOption option, boolean enabled, ConfirmDialog dialog) {
        // A locked option keeps its icon and title but its action becomes CheatMenuTask(dialog,
        // 13). For example, the purify entry (cm_option_purify, cheatmenu_purifyWorld, task 8)
        // with enabled false comes back with task 13. Despite their names, count holds the title
        // and index holds the icon. They are passed in the same icon, title, action order that
        // updateOptions uses.
        if (!enabled) {
            CheatMenuTask task = new CheatMenuTask(dialog, 13);
            int count = option.title;
            int index = option.iconRes;
            return new CommonOption(index, count, task);
        }
        return option;
    }

    // Keeps the cell when enabled, otherwise gives it an action bound to the dialog.
    public static final CellState wrapCell(CellState cell, boolean enabled, ConfirmDialog dialog) {
        // A locked cell keeps its index and checked state but gets CheatMenuStyle(dialog, 1) as
        // its action. Its fourth argument is set to null, so any extra action the original cell
        // had is not carried over.
        if (!enabled) {
            boolean isUnlocked = cell.checked;
            CheatMenuStyle task = new CheatMenuStyle(dialog, 1);
            int index = cell.index;
            return new CellState(index, isUnlocked, task, null);
        }
        return cell;
    }

    /**
     * Each call inflates a fresh warning panel on the same parent as the menu. Both button
     * listeners hold that panel, and only the confirm listener also receives the callback.
     */
    public final void showConfirmation(AppCallback callback) {
        Activity2 activity = this.activity;
        ViewGroup parent = this.parentView;
        BoundPanel dialog = new BoundPanel(activity, parent, CheatmenuDialWarningInflater.INFLATER);
        CheatmenuDialWarningBinding binding = (CheatmenuDialWarningBinding) dialog.binding;
        binding.message.setText(R.string.are_you_sure);
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(callback, 3, dialog));
        binding.cancelButton.setOnClickListener(new DialogClickListener(20, dialog));
        dialog.show();
    }

    /**
     * Wires the window: the close, time and rain buttons, and the four option lists (world, player,
     * switches, debug), filled as for the free version until the licence state arrives.
     */
    public final void init() {
        CheatmenuMainBinding binding = (CheatmenuMainBinding) this.binding;
        binding.close.setOnClickListener(new ClickHandler2(0, this));
        binding.setDay.setOnClickListener(new WorldCheatClickListener(this, 0));
        binding.setNight.setOnClickListener(new WorldCheatClickListener(this, 1));
        binding.stopTime.setOnClickListener(new WorldCheatClickListener(this, 2));
        binding.startRain.setOnClickListener(new WorldCheatClickListener(this, 3));
        // The pressed look of the pause and rain buttons is read from native state once, here.
        // Later calls to updateOptions do not refresh it.
        binding.stopTime.setPressed(Native$WorldCheats.TimePause.INSTANCE.isEnabled());
        binding.startRain.setPressed(Native$WorldCheats.INSTANCE.isRaining());
        // The adapters are paired with the lists in declaration order. thirdAdapter, built with
        // ViewHolderFactory, serves the switch cells.
        setUpList(binding.worldOptions, this.firstAdapter);
        setUpList(binding.playerOptions, this.secondAdapter);
        setUpList(binding.otherOptions, this.thirdAdapter);
        setUpList(binding.debugOptions, this.fourthAdapter);
        updateOptions(false);
    }

    /**
     * Uses LinearLayoutManager's default vertical orientation. The layout manager must be set
     * before saveScroll and restoreScroll can do anything, so updateOptions only keeps scroll
     * positions once init has run.
     */
    private static void setUpList(RecyclerView list, RecyclerView.Adapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    /**
     * Applies the combined window state: values[0] the window's hidden flag (the tap that opens the
     * window sets it false), values[2] whether the stored licence is granted (sessionState). The
     * window is shown unless hidden, and the full-version options work only with a granted licence.
     */
    public final void applyState(Object[] values) {
        // Both flags are checked with Boolean.TRUE.equals, so a null or non-Boolean entry counts
        // as false. A missing licence value therefore locks the options, and a missing hidden flag
        // shows the window. For example, {false, x, true} unlocks the options and then calls
        // show().
        updateOptions(Boolean.TRUE.equals(values[2]));
        if (!Boolean.TRUE.equals(values[0])) {
            show();
        }
    }

    /**
     * Rebuilds the option lists; the full-version ones (item editor, purifying, bestiary and
     * journey switches) only show the full-version notice unless unlocked. The lists keep their
     * scroll positions.
     */
    public final void updateOptions(boolean unlocked) {
        CheatmenuMainBinding binding = (CheatmenuMainBinding) this.binding;
        // Scroll positions are captured before submitList replaces the contents and are reapplied
        // at the end.
        this.firstOverlay = saveScroll(binding.worldOptions);
        this.secondOverlay = saveScroll(binding.playerOptions);
        this.thirdOverlay = saveScroll(binding.otherOptions);
        this.fourthOverlay = saveScroll(binding.debugOptions);

        // The world list holds 8 entries when isServer returns false and 5 when it returns true.
        // The purify entry is always last.
        List world = new ArrayList();
        world.add(new CommonOption(R.drawable.cm_option_npc, R.string.cheatmenu_SpawnMob, new CheatMenuTask(this, 7)));
        world.add(new CommonOption(R.drawable.cm_option_start_event, R.string.cheatmenu_startEvent, new CheatMenuTask(this, 2)));
        world.add(new CommonOption(R.drawable.cm_option_stop_events, R.string.cheatmenu_stopEvents, new ClickTask(0)));
        world.add(new CommonOption(R.drawable.cm_option_hardmode, R.string.cheatmenu_hardmode, new CheatMenuTask(this, 5)));
        // A client of a multiplayer world can't change the whole world.
        if (!Native$WorldCheats.INSTANCE.isServer()) {
            world.add(new CommonOption(R.drawable.cm_option_open_map, R.string.cheatmenu_RevealMap, new CheatMenuTask(this, 9)));
            world.add(new CommonOption(R.drawable.cm_option_clear_world, R.string.cheatmenu_clearWorld, new CheatMenuTask(this, 10)));
            world.add(new CommonOption(R.drawable.cm_option_drop_meteorite, R.string.cheatmenu_dropMeteor, new CheatMenuTask(this, 11)));
        }
        // Purify is the only world entry passed through wrapOption, so it is the only one that can
        // be locked.
        world.add(wrapOption(new CommonOption(R.drawable.cm_option_purify, R.string.cheatmenu_purifyWorld, new CheatMenuTask(this, 8)), unlocked, this));
        this.firstAdapter.submitList(world);

        // The six player entries are never passed through wrapOption, so the licence flag does not
        // change them.
        List player = new ArrayList();
        player.add(new CommonOption(R.drawable.cm_option_add_item, R.string.cheatmenu_addItem, new CheatMenuTask(this, 4)));
        player.add(new CommonOption(R.drawable.cm_option_add_buff, R.string.cheatmenu_addBuff, new CheatMenuTask(this, 6)));
        player.add(new CommonOption(R.drawable.cm_option_clear_buffs, R.string.cheatmenu_clearAllBuffs, new ClickTask(1)));
        player.add(new CommonOption(R.drawable.cm_option_teleport_to_spawn, R.string.cheatmenu_kill, new ClickTask(16)));
        player.add(new CommonOption(R.drawable.cm_option_teleport_to_last_death_position, R.string.cheatmenu_teleportToLastDeathPosition, new ClickTask(17)));
        player.add(new CommonOption(R.drawable.cm_option_clear_inventory, R.string.cheatmenu_ClearInventory, new CheatMenuTask(this, 12)));
        this.secondAdapter.submitList(player);

        // Every cell's checked state is read from its native switch at rebuild time, so each
        // applyState call refreshes all 18 switches.
        List switches = new ArrayList();
        switches.add(new CellState(R.string.cm_infinite_health, Native$PlayerCheats.InfiniteHealth.INSTANCE.isEnabled(), new CheatToggleHandler(8), null));
        switches.add(new CellState(R.string.cm_infinite_mana, Native$PlayerCheats.InfiniteMana.INSTANCE.isEnabled(), new CheatToggleHandler(9), null));
        switches.add(new CellState(R.string.cm_infinite_fly, Native$PlayerCheats.InfiniteFlight.INSTANCE.isEnabled(), new CheatToggleHandler(7), null));
        switches.add(new CellState(R.string.cm_infinite_minions_count, Native$PlayerCheats.InfiniteMinions.INSTANCE.isEnabled(), new CheatToggleHandler(10), null));
        switches.add(new CellState(R.string.cm_noclip, Native$PlayerCheats.NoClip.INSTANCE.isEnabled(), new CheatToggleHandler(14), null));
        switches.add(new CellState(R.string.cm_extra_damage, Native$PlayerCheats.SuperDamage.INSTANCE.isEnabled(), new CheatToggleHandler(16), null));
        // Super pickaxe and, below, speed hack are the only cells with a fourth argument: an extra
        // CheatMenuTask in addition to the toggle handler.
        switches.add(new CellState(R.string.cm_extra_pick, Native$PlayerCheats.SuperPickaxe.INSTANCE.isEnabled(), new CheatToggleHandler(17), new CheatMenuTask(this, 1)));
        switches.add(new CellState(R.string.cm_free_craft, Native$PlayerCheats.FreeCraft.INSTANCE.isEnabled(), new CheatToggleHandler(6), null));
        switches.add(new CellState(R.string.cm_speedhack, Native$SpeedHack.INSTANCE.isEnabled(), new CheatToggleHandler(15), new CheatMenuTask(this, 3)));
        switches.add(new CellState(R.string.cm_disable_npc, Native$PlayerCheats.DisableNPC.INSTANCE.isEnabled(), new CheatToggleHandler(3), null));
        switches.add(new CellState(R.string.cm_items_magnet, Native$PlayerCheats.ItemsMagnet.INSTANCE.isEnabled(), new CheatToggleHandler(11), null));
        switches.add(new CellState(R.string.cm_disable_tombstone, Native$PlayerCheats.DisableTombstone.INSTANCE.isEnabled(), new CheatToggleHandler(5), null));
        switches.add(new CellState(R.string.cm_quick_respawn, Native$PlayerCheats.DisableRespawnTimer.INSTANCE.isEnabled(), new CheatToggleHandler(4), null));
        switches.add(new CellState(R.string.cm_disable_item_cooldown, Native$PlayerCheats.DisableItemCooldown.INSTANCE.isEnabled(), new CheatToggleHandler(2), null));
        switches.add(new CellState(R.string.cm_light_hack, Native$PlayerCheats.LightHack.INSTANCE.isEnabled(), new CheatToggleHandler(13), null));
        // Teleport by map is the only cell whose action is a CheatMenuStyle bound to this window
        // rather than a CheatToggleHandler.
        switches.add(new CellState(R.string.cm_teleport_by_map, Native$WorldCheats.TeleportByMap.INSTANCE.isEnabled(), new CheatMenuStyle(this, 0), null));
        // The last two cells are the only switches passed through wrapCell.
        switches.add(wrapCell(new CellState(R.string.cm_bestiary_unlock, Native$PlayerCheats.BestiaryUnlock.INSTANCE.isEnabled(), new CheatToggleHandler(1), null), unlocked, this));
        switches.add(wrapCell(new CellState(R.string.cm_journey_mode, Native$PlayerCheats.JourneyMode.INSTANCE.isEnabled(), new CheatToggleHandler(12), null), unlocked, this));
        this.thirdAdapter.submitList(switches);

        List debug = new ArrayList();
        // The debug list holds a single entry, which is licence-gated.
        debug.add(wrapOption(new CommonOption(R.drawable.cm_option_modifiy_selected_item, R.string.cheatmenu_modifySelectedItem, new CheatMenuTask(this, 0)), unlocked, this));
        this.fourthAdapter.submitList(debug);

        restoreScroll(binding.worldOptions, this.firstOverlay);
        restoreScroll(binding.playerOptions, this.secondOverlay);
        restoreScroll(binding.otherOptions, this.thirdOverlay);
        restoreScroll(binding.debugOptions, this.fourthOverlay);
    }

    /**
     * Returns null while the list has no layout manager, for example if updateOptions runs before
     * init.
     */
    private static Parcelable saveScroll(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        return manager != null ? manager.onSaveInstanceState() : null;
    }

    /**
     * Does nothing unless both the layout manager and a saved state exist, so a null save never
     * resets a list's position.
     */
    private static void restoreScroll(RecyclerView list, Parcelable state) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager != null && state != null) {
            manager.onRestoreInstanceState(state);
        }
    }

    /**
     * Closes the window: its scope is cancelled, the game UI comes back and callback runs.
     */
    public final void performDismiss() {
        dismiss();
        // getValue creates the MainScope if nothing has used it yet, so cancelling here works
        // whether or not any coroutine was launched.
        CoroutineScopeKt.cancel((CoroutineScope) this.lifecycleState.getValue(), null);
        if (instanceRef.get() == this) {
            instanceRef = new WeakReference<>(null);
        }
        // HideUI is toggled only while it is enabled. This leaves the game UI visible after
        // dismissal, whereas an unconditional toggle would hide a UI that was already showing.
        if (Native$PlayerCheats.HideUI.INSTANCE.isEnabled()) {
            Native$PlayerCheats.HideUI.toggle();
        }
        // When no callback was set, dismissal ends here.
        Function0 onDismissed = this.callback;
        if (onDismissed != null) {
            onDismissed.invoke();
        }
    }
}
