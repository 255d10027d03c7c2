/*
 * Runs the game activity under Robolectric with GameState recording what reaches the game. It
 * opens the floating button's cheat window and drives the window's lists by tapping rows. The
 * tests cover the full-version gate, switches and events, the item and prefix picker with the
 * settings panels, the NPC list with its search, and the held-item editor that exports a pack.
 * idle advances the looper clock 50 ms. runGame also runs the tasks queued for the game's main
 * thread, which fill the lists and apply edits.
 */
package com.zentano.terlauncher

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fensaza.CheatMenu.ConfirmDialog
import com.fensaza.CheatMenu.`Native$PlayerCheats`
import com.fensaza.CheatMenu.`Native$SpeedHack`
import com.fensaza.Terraria13Api
import com.fensaza.Terraria13BackApi
import com.fensaza.UnityPlayerActivity
import com.fensaza.native_callbacks.UnityMainThreadExecutor
import gamestandin.GameState
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppComponentProvider
import unnamed.CheatMenuTask
import unnamed.CheatmenuMainBinding
import unnamed.EventsMenuBinding

/** The in-game cheat menu and held-item panel over UnityPlayerActivity, with the game's stand-in. */
class CheatMenuTest : BehindAppCheck() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshGame() = GameState.reset()

    /**
     * idleFor also advances the looper clock 50 ms, so delayed posts due within that time run, not
     * only those already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The game is up (the launcher initialized it) and asks for the cheat-menu button. */
    private fun startGame(): UnityPlayerActivity {
        // The game is initialized before its activity starts and asks for the button.
        Terraria13Api.INSTANCE.initialize("", "", "", "", false, false, false, false, "", "", ByteArray(0), app.assets, false)
        val activity = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        // Asking for the floating button posts it, and idle lets it reach the frame.
        Terraria13BackApi.showFloatingButton()
        idle()
        return activity
    }

    private fun openCheatWindow(activity: UnityPlayerActivity): ConfirmDialog {
        val frame = activity.requireViewById<ViewGroup>(R.id.themed_frame)
        // The floating button is the frame's last child. instanceRef then holds the window it
        // opened, and !! fails when none opened.
        frame.getChildAt(frame.childCount - 1).performClick()
        idle()
        return ConfirmDialog.instanceRef.get()!!
    }

    private fun RecyclerView.tap(position: Int) {
        // RecyclerView binds only rows near the viewport, so scrolling first makes the holder at
        // position exist before the lookup.
        scrollToPosition(position)
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun lastToast() = ShadowToast.getTextOfLatestToast()

    /** The newest panel the window opened over itself. */
    private fun ConfirmDialog.top(): View = parentView.getChildAt(parentView.childCount - 1)

    private fun View.list() = requireViewById<RecyclerView>(R.id.items_list)

    private fun RecyclerView.openSettings(position: Int) {
        scrollToPosition(position)
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(R.id.settings_button).performClick()
        idle()
    }

    /**
     * A DPAD-right key down moves a SeekBar one key step up.
     */
    private fun SeekBar.stepUp() = onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))

    @Test
    fun theButtonOpensTheWindowAndFullVersionOptionsOnlyTellSo() {
        val activity = startGame()
        val frame = activity.requireViewById<ViewGroup>(R.id.themed_frame)
        // Before opening, the frame holds only the button. It still holds one child once the
        // window is up, and HideUI stays on while the window is open.
        assertEquals(1, frame.childCount)
        val window = openCheatWindow(activity)
        assertTrue(window.isShown)
        assertEquals(1, frame.childCount)
        assertTrue(`Native$PlayerCheats`.HideUI.INSTANCE.isEnabled())

        // The Play licensing stand-in refuses, so no licence is stored: the item editor is gated.
        val binding = window.binding as CheatmenuMainBinding
        // A gated row only shows the full-version toast and opens no panel; the toast is reset
        // afterwards so the second check reads a new one.
        binding.debugOptions.tap(0)
        assertEquals(app.getString(R.string.full_version_feature), lastToast())
        assertEquals(1, frame.childCount)
        ShadowToast.reset()
        binding.otherOptions.tap(16) // bestiary unlock
        assertEquals(app.getString(R.string.full_version_feature), lastToast())
        // The gated switch leaves its flag off.
        assertFalse(`Native$PlayerCheats`.BestiaryUnlock.INSTANCE.isEnabled())

        // Closing turns HideUI off again and leaves the frame with its one child.
        binding.close.performClick()
        idle()
        assertFalse(`Native$PlayerCheats`.HideUI.INSTANCE.isEnabled())
        assertEquals(1, frame.childCount) // the button is back
    }

    @Test
    fun switchesAndEventsReachTheGame() {
        val window = openCheatWindow(startGame())
        val binding = window.binding as CheatmenuMainBinding
        // Row 0 of the other options switches infinite health on among the player-cheat flags.
        binding.otherOptions.tap(0) // infinite health
        assertTrue(`Native$PlayerCheats`.InfiniteHealth.INSTANCE.isEnabled())

        binding.worldOptions.tap(1) // start an event
        // The events panel opens on top of the window, and its first row starts one event,
        // recorded exactly once.
        EventsMenuBinding.bind(window.top()).list.tap(0)
        assertEquals(1, GameState.records("startBloodMoon").size)
        // setNight reaches the game at once, so isDay is false without waiting.
        binding.setNight.performClick()
        assertFalse(GameState.isDay())
    }

    @Test
    fun anItemGoesWithThePrefixChosenAndTheSettingsPanelsSetSpeedAndRadius() {
        val window = openCheatWindow(startGame())
        val binding = window.binding as CheatmenuMainBinding
        binding.playerOptions.tap(0) // add item
        val addItem = window.top()
        // The item list fills through game-thread tasks, so the test runs them until rows appear.
        runGame { addItem.list().adapter!!.itemCount > 0 }
        // Tapping the first item's name opens the prefix panel on top, whose list also fills
        // through game tasks.
        addItem.list().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.name).performClick()
        idle()
        val prefixes = window.top().list()
        runGame { prefixes.adapter!!.itemCount > 0 }
        prefixes.tap(2)
        // addItem still refers to the item panel. The first item's add button, pressed after the
        // third prefix was chosen, must leave the single record 1|1|3.
        addItem.list().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.add_button).performClick()
        assertArrayEquals(arrayOf("1|1|3"), GameState.records("addItem"))
        addItem.requireViewById<View>(R.id.switch_category).performClick() // hides the category strip, kept as a setting
        assertFalse(window.appSettings.showCategoriesSetting.get())
        addItem.requireViewById<View>(R.id.close).performClick()
        idle()

        // The speed hack's and super pickaxe's rows open their settings: speed 2..10, radius 1..10.
        binding.otherOptions.openSettings(8)
        // One step up leaves the speed at 3; on the other panel one step leaves the radius at 2.
        window.top().requireViewById<SeekBar>(R.id.multiplier_setting).stepUp()
        assertEquals(3, `Native$SpeedHack`.INSTANCE.getSpeed())
        binding.otherOptions.openSettings(6)
        window.top().requireViewById<SeekBar>(R.id.radius_setting).stepUp()
        assertEquals(2, `Native$PlayerCheats`.SuperPickaxe.INSTANCE.getRadius())
    }

    @Test
    fun anNpcEntryOfTwoNpcsTakesItsNameFromTheLaunchersStringsAndTheSearchFiltersTheList() {
        val window = openCheatWindow(startGame())
        (window.binding as CheatmenuMainBinding).worldOptions.tap(0) // spawn NPC
        val spawn = window.top()
        val rows = { spawn.list().adapter!!.itemCount }
        // Waits for all 687 rows of the unfiltered list before a category is picked.
        runGame { rows() == 687 }
        spawn.requireViewById<RecyclerView>(R.id.categories_list).tap(1) // the entries with a localisation key
        // Category 1 narrows the list to 2 rows.
        runGame { rows() == 2 }
        val twins = spawn.list().findViewHolderForAdapterPosition(0)!!.itemView
        // The entry's name comes from the launcher's own string resource.
        assertEquals(app.getString(R.string.npc_localization_twins), twins.requireViewById<TextView>(R.id.name).text.toString())
        twins.requireViewById<View>(R.id.add_button).performClick()
        // One add records both NPCs of the entry, as 125|1 and 126|1.
        assertArrayEquals(arrayOf("125|1", "126|1"), GameState.records("spawnNPC"))

        spawn.requireViewById<SearchView>(R.id.item_search).setQuery("MOON", false)
        // The filtered list arrives through runGame rounds, so the test waits until one row is
        // left.
        runGame { rows() == 1 }
        assertEquals(app.getString(R.string.npc_localization_moon_lord),
            spawn.list().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    fun theHeldItemPanelShowsTheItemAndExportsAnEditAsAPack() {
        // Every flag becomes false and every number 0, except type 42 and damage 10, as in
        // "questItem":false … "type":42 … "damage":10, with BestiaryNotes as an empty string at
        // the end.
        val fields = BOOLS.split(' ').joinToString(",") { "\"$it\":false" } + "," +
            NUMBERS.split(' ').joinToString(",") { "\"$it\":" + if (it == "type") 42 else if (it == "damage") 10 else 0 } +
            ",\"BestiaryNotes\":\"\""
        // The game holds item 42, described by that JSON, before the window opens.
        GameState.holdItem(42, "{$fields}")
        val window = openCheatWindow(startGame())
        // The item editor is a full-version option: behind the gate, the test runs its action.
        CheatMenuTask(window, 0).invoke()
        val panelView = window.top()
        val list = panelView.requireViewById<RecyclerView>(R.id.items_list)
        val rows = { list.adapter!!.itemCount }
        // 37 flags, 70 numbers and BestiaryNotes make 108 fields, the row count the panel has to
        // reach.
        runGame { rows() == 108 }

        panelView.requireViewById<SearchView>(R.id.item_search).setQuery("Damage", false)
        runGame { rows() == 1 }
        // The field's editor is the first child of its value holder and shows the held value 10.
        val damage = list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<ViewGroup>(R.id.field_value_holder)
            .getChildAt(0) as EditText
        assertEquals("10", damage.text.toString())
        // The editor gets focus, has its text changed and then loses focus; the test waits for a
        // recorded script call that contains item.damage = 25;.
        damage.requestFocus()
        damage.setText("25")
        damage.clearFocus()
        runGame { GameState.records("evaluateJsViaV8").any { "item.damage = 25;" in it } } // the game takes the edit
        // Saving writes a pack into packsDir in the background, so the test waits for a file to
        // appear and expects exactly one pack.
        panelView.requireViewById<View>(R.id.save_button).performClick()
        val packsDir = AppComponentProvider.get(app).component.globalState().packsDir
        runGame { packsDir.listFiles()?.isNotEmpty() == true }
        val pack = packsDir.listFiles()!!.single()
        // The pack's Modified/1.mod/main.js carries the edited line.
        assertTrue(File(pack, "Modified/1.mod/main.js").readText().contains("item.damage = 25;"))
        // loadPacks is a suspend call run on the IO dispatcher, and the pack has to show up among
        // the source or installed items under the name Damage.
        val loaded = runBlocking(Dispatchers.IO) { AppComponentProvider.get(app).component.packManager().loadPacks() }
        assertTrue(loaded.sourceItems.plus(loaded.installedItems).any { (it as unnamed.ContentSource).name == "Damage" })
    }

    /** The game's frames: run what the launcher queued for the game's main thread until done. */
    private fun runGame(done: () -> Boolean) {
        // Up to 300 rounds. Each round runs the queued game-thread tasks, advances the looper 50
        // ms, checks done and sleeps 10 ms; the 300th miss fails.
        repeat(300) {
            UnityMainThreadExecutor.executePendingTasks()
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the game never got there")
    }

    private companion object {
        /**
         * BOOLS and NUMBERS are space-separated field names joined into the held item's JSON, 37
         * flags and 70 numbers.
         */
        const val BOOLS = "questItem flame mech beingGrabbed wornArmor frozen expertOnly expert isAShopItem instanced " +
            "favorited channel accessory potion consumable autoReuse useTurn notAmmo buyOnce noUseGraphic noMelee buy " +
            "reforge social vanity material noWet cartTrack uniqueStack DD2Summon melee magic ranged summon sentry " +
            "newAndShiny canBePlacedInVanityRegardlessOfConditions"
        const val NUMBERS = "frozenCount noGrabDelay timeSinceItemSpawned tileWand tooltipContext dye fishingPole bait " +
            "makeNPC hairDye paint ownIgnore ownTime keepTime type holdStyle useStyle useAnimation useTime stack maxStack " +
            "pick axe hammer tileBoost createTile createWall placeStyle damage knockBack healLife healMana alpha glowMask " +
            "scale defense headSlot bodySlot legSlot handOnSlot handOffSlot backSlot frontSlot shoeSlot waistSlot " +
            "wingSlot shieldSlot neckSlot faceSlot balloonSlot stringColor playerIndexTheItemIsReservedFor rare shoot " +
            "shootSpeed ammo useAmmo lifeRegen manaIncrease mana timeSinceTheItemHasBeenReservedForSomeone value " +
            "buffType buffTime mountType shopSpecialCurrency netID crit prefix reuseDelay"
    }
}
