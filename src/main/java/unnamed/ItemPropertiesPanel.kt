/*
 * Shows an editable, searchable list of the properties of the item the player is holding, and
 * saves edits as a pack. A coroutine loop polls the held item every 500 ms, runs a script through
 * the request queue to read its properties, and publishes them in itemsState. That flow, filtered
 * by the search text, feeds the list adapter. The save button hands the panel to ItemPackExporter,
 * which reads itemsState and calls back into getItemProperties for defaults. These coroutines live
 * in one Main-dispatched scope that dismiss cancels.
 */
package unnamed

import android.util.JsonReader
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.SearchView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.fensaza.native_api.UnityMainThreadExecutor
import java.io.File
import java.io.StringReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * packDirectory is where exported packs are created, requestQueue is the lock-guarded queue that
 * enqueueRequest feeds, and host supplies strings and resources to the exporter.
 */
class ItemPropertiesPanel(
    val packDirectory: File,
    val requestQueue: LockedCache,
    val host: Activity2,
    val container: ViewGroup,
) : BoundPanel<PopupItemPropertiesBinding>(host, container, PopupItemPropertiesBinding::inflate) {

    /**
     * Main-dispatched, so flow collection and save clicks run on the UI thread; dismiss cancels
     * it, which also ends the polling loop.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the full, unfiltered rows of the held item; the polling loop replaces it wholesale
     * each time it reads new values, and the exporter reads it when saving.
     */
    val itemsState = MutableStateFlow<List<FieldRow>>(emptyList())
    private val searchText = MutableStateFlow("")

    init {
        // Recomputes whenever either the rows or the query change; an empty query passes all rows,
        // otherwise labels are matched case-insensitively, so "dam" keeps "Damage".
        val filteredItems = combine(itemsState, searchText) { items, query ->
            if (query.isEmpty()) items
            else items.filter { it.label.contains(query, ignoreCase = true) }
        }

        binding.closeButton.setOnClickListener { dismiss() }

        // The adapter gets a callback object bound to this panel and the onItemChanged(FieldRow)
        // signature.
        val adapter = PackFieldAdapter(PackTagMapper(1, this, ItemPropertiesPanel::class.java, "onItemChanged", "onItemChanged(Lunnamed/FieldRow;)V", 0, 4))
        binding.list.adapter = adapter
        binding.list.addItemDecoration(
            SpacingDecoration(
                binding.root.context.resources.getDimensionPixelSize(R.dimen.space_small),
                false,
            ),
        )
        RecyclerViewUtils.setupRecyclerView(binding.list)

        // Spins the loading indicator a full counter-clockwise turn about its centre every 700 ms,
        // repeating forever.
        binding.loadingIndicator.startAnimation(
            RotateAnimation(
                0f, -360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
            ).apply {
                repeatCount = Animation.INFINITE
                duration = 700
            },
        )

        binding.searchView.styleSearchView()
        // Every keystroke updates searchText, which refilters the list through the combined flow.
        binding.searchView.setOnQueryTextListener(
            changed { newText -> searchText.value = newText.orEmpty() },
        )

        // The search field's text doubles as the pack name; the exporter falls back to a
        // type-based name when it is empty.
        binding.saveButton.setOnClickListener {
            scope.launch {
                ItemPackExporter(
                    owner = this@ItemPropertiesPanel,
                    packName = binding.searchView.query.toString(),
                ).export()
            }
        }

        // Each filtered list is submitted to the adapter as it is emitted, until the scope is
        // cancelled.
        filteredItems.onEach(adapter::submitList).launchIn(scope)

        // Polls the held item every 500 ms until the scope is cancelled, with delay as the point
        // where cancellation takes effect. The read runs on the Default dispatcher, and when no
        // item is held the previous rows stay as they are.
        scope.launch(Dispatchers.IO) {
            while (true) {
                val id = UnityMainThreadExecutor.player.playerItemInfo.heldItemID()
                if (id != null) withContext(Dispatchers.Default) {
                    // The script only locates the item by its index, and getItemProperties appends
                    // the result array. A script error yields an empty list, which clears the
                    // panel.
                    itemsState.value = getItemProperties("""
                        let Item = new NativeClass("Terraria", "Item");
                        let index = "$id";
                        let item = Item.arr().item(index);
                    """)
                }
                delay(500)
            }
        }
    }

    override fun dismiss() {
        // Cancelling first stops the polling loop and any export still running in the scope before
        // the base dismiss runs.
        scope.cancel()
        super.dismiss()
    }

    // Queues the script for the Unity main thread and suspends until its result arrives
    suspend fun <T> enqueueRequest(script: String): T =
        suspendCancellableCoroutine { cont ->
            synchronized(requestQueue.lock) {
                // The entry and the processing flag are set while holding requestQueue.lock, so
                // code that drains cache under the same lock sees both together. ResultCallback
                // holds the continuation that receives the result.
                requestQueue.cache.add(
                    QueueEntry(
                        method = TaskRunner(8, script),
                        result = ResultCallback(cont),
                    ),
                )
                UnityMainThreadExecutor.updateProcessingState(true)
            }
        }

    /** Saves the current edits as a pack named packName. */
    suspend fun exportPack(packName: String) {
        // Same export path as the save button, but with a caller-supplied name instead of the
        // search field's text.
        ItemPackExporter(owner = this, packName = packName).export()
    }

    suspend fun getItemProperties(s: String): List<FieldRow> {
        // Rows start with placeholder values. Each field's type decides how its JSON element is
        // parsed, and the order must match the result array because parsing is positional.
        val list = mutableListOf(
            FieldRow("Quest item", "questItem", BoolField(false)),
            FieldRow("Flame", "flame", BoolField(false)),
            FieldRow("Mech", "mech", BoolField(false)),
            FieldRow("Being grabbed", "beingGrabbed", BoolField(false)),
            FieldRow("Worn armor", "wornArmor", BoolField(false)),
            FieldRow("Frozen", "frozen", BoolField(false)),
            FieldRow("Frozen count", "frozenCount", ByteField(0)),
            FieldRow("No grab delay", "noGrabDelay", LongField(0)),
            FieldRow("Time since item spawned", "timeSinceItemSpawned", LongField(0)),
            FieldRow("Tile wand", "tileWand", LongField(0)),
            FieldRow("Tooltip context", "tooltipContext", LongField(0)),
            FieldRow("Dye", "dye", ByteField(0)),
            FieldRow("Fishing pole", "fishingPole", LongField(0)),
            FieldRow("Bait", "bait", LongField(0)),
            FieldRow("Make NPC", "makeNPC", IntField(0)),
            FieldRow("Expert only", "expertOnly", BoolField(false)),
            FieldRow("Expert", "expert", BoolField(false)),
            FieldRow("Is a shop item", "isAShopItem", BoolField(false)),
            FieldRow("Hair dye", "hairDye", IntField(0)),
            FieldRow("Paint", "paint", ByteField(0)),
            FieldRow("Instanced", "instanced", BoolField(false)),
            FieldRow("Own ignore", "ownIgnore", LongField(0)),
            FieldRow("Own time", "ownTime", LongField(0)),
            FieldRow("Keep time", "keepTime", LongField(0)),
            FieldRow("Type", "type", LongField(0)),
            FieldRow("Favorited", "favorited", BoolField(false)),
            FieldRow("Hold style", "holdStyle", ByteField(0)),
            FieldRow("Use style", "useStyle", ByteField(0)),
            FieldRow("Channel", "channel", BoolField(false)),
            FieldRow("Accessory", "accessory", BoolField(false)),
            FieldRow("Use animation", "useAnimation", LongField(0)),
            FieldRow("Use time", "useTime", LongField(0)),
            FieldRow("Stack", "stack", LongField(0)),
            FieldRow("Max stack", "maxStack", LongField(0)),
            FieldRow("Pick", "pick", LongField(0)),
            FieldRow("Axe", "axe", LongField(0)),
            FieldRow("Hammer", "hammer", LongField(0)),
            FieldRow("Tile boost", "tileBoost", LongField(0)),
            FieldRow("Create tile", "createTile", LongField(0)),
            FieldRow("Create wall", "createWall", LongField(0)),
            FieldRow("Place style", "placeStyle", LongField(0)),
            FieldRow("Damage", "damage", LongField(0)),
            FieldRow("Knock back", "knockBack", FloatField()),
            FieldRow("Heal life", "healLife", LongField(0)),
            FieldRow("Heal mana", "healMana", LongField(0)),
            FieldRow("Potion", "potion", BoolField(false)),
            FieldRow("Consumable", "consumable", BoolField(false)),
            FieldRow("Auto reuse", "autoReuse", BoolField(false)),
            FieldRow("Use turn", "useTurn", BoolField(false)),
            FieldRow("Alpha", "alpha", LongField(0)),
            FieldRow("Glow mask", "glowMask", IntField(0)),
            FieldRow("Scale", "scale", FloatField()),
            FieldRow("Defense", "defense", LongField(0)),
            FieldRow("Head slot", "headSlot", LongField(0)),
            FieldRow("Body slot", "bodySlot", LongField(0)),
            FieldRow("Leg slot", "legSlot", LongField(0)),
            FieldRow("Hand on slot", "handOnSlot", ShortField(0)),
            FieldRow("Hand off slot", "handOffSlot", ShortField(0)),
            FieldRow("Back slot", "backSlot", ShortField(0)),
            FieldRow("Front slot", "frontSlot", ShortField(0)),
            FieldRow("Shoe slot", "shoeSlot", ShortField(0)),
            FieldRow("Waist slot", "waistSlot", ShortField(0)),
            FieldRow("Wing slot", "wingSlot", ShortField(0)),
            FieldRow("Shield slot", "shieldSlot", ShortField(0)),
            FieldRow("Neck slot", "neckSlot", ShortField(0)),
            FieldRow("Face slot", "faceSlot", ShortField(0)),
            FieldRow("Balloon slot", "balloonSlot", ShortField(0)),
            FieldRow("String color", "stringColor", LongField(0)),
            FieldRow("Bestiary notes", "BestiaryNotes", StringValue("")),
            FieldRow("Player index the item is reserved for", "playerIndexTheItemIsReservedFor", LongField(0)),
            FieldRow("Rare", "rare", LongField(0)),
            FieldRow("Shoot", "shoot", LongField(0)),
            FieldRow("Shoot speed", "shootSpeed", FloatField()),
            FieldRow("Ammo", "ammo", LongField(0)),
            FieldRow("Not ammo", "notAmmo", BoolField(false)),
            FieldRow("Use ammo", "useAmmo", LongField(0)),
            FieldRow("Life regen", "lifeRegen", LongField(0)),
            FieldRow("Mana increase", "manaIncrease", LongField(0)),
            FieldRow("Buy once", "buyOnce", BoolField(false)),
            FieldRow("Mana", "mana", LongField(0)),
            FieldRow("No use graphic", "noUseGraphic", BoolField(false)),
            FieldRow("No melee", "noMelee", BoolField(false)),
            FieldRow("Time since the item has been reserved for someone", "timeSinceTheItemHasBeenReservedForSomeone", LongField(0)),
            FieldRow("Value", "value", LongField(0)),
            FieldRow("Buy", "buy", BoolField(false)),
            FieldRow("Reforge", "reforge", BoolField(false)),
            FieldRow("Social", "social", BoolField(false)),
            FieldRow("Vanity", "vanity", BoolField(false)),
            FieldRow("Material", "material", BoolField(false)),
            FieldRow("No wet", "noWet", BoolField(false)),
            FieldRow("Buff type", "buffType", LongField(0)),
            FieldRow("Buff time", "buffTime", LongField(0)),
            FieldRow("Mount type", "mountType", LongField(0)),
            FieldRow("Cart track", "cartTrack", BoolField(false)),
            FieldRow("Unique stack", "uniqueStack", BoolField(false)),
            FieldRow("Shop special currency", "shopSpecialCurrency", LongField(0)),
            FieldRow("DD2Summon", "DD2Summon", BoolField(false)),
            FieldRow("Net ID", "netID", LongField(0)),
            FieldRow("Crit", "crit", LongField(0)),
            FieldRow("Prefix", "prefix", ByteField(0)),
            FieldRow("Melee", "melee", BoolField(false)),
            FieldRow("Magic", "magic", BoolField(false)),
            FieldRow("Ranged", "ranged", BoolField(false)),
            FieldRow("Summon", "summon", BoolField(false)),
            FieldRow("Sentry", "sentry", BoolField(false)),
            FieldRow("Reuse delay", "reuseDelay", LongField(0)),
            FieldRow("New and shiny", "newAndShiny", BoolField(false)),
            FieldRow("Can be placed in vanity regardless of conditions", "canBePlacedInVanityRegardlessOfConditions", BoolField(false)),
        )
        // Joins the keys with ", " into the array literal, e.g. "questItem, flame, mech, …", in
        // the same order as list.
        val structure = list.joinToString { it.key }

        val script = """
            $s
            export const result = [$structure]
        """.trimIndent()

        // Destructuring takes element 0 of the returned array as the JSON value and element 1 as
        // the error text.
        val (value, error) = enqueueRequest<Array<String>>(script = script)
        return if (error.isNotEmpty()) {
            // A script error is reported to Crashlytics and turned into an empty list rather than
            // thrown; the exporter then writes nothing.
            FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException("Error while executing js when getting values: `$error`"),
            )
            emptyList()
        } else {
            // Tracks the label of the row being read so a parse failure names it, e.g. "Can't
            // parse field: `Knock back`".
            var currentPropertyName: String = ""
            try {
                JsonReader(StringReader(value)).use { jsonReader ->
                    jsonReader.beginArray()
                    // Each row is replaced in place by a copy whose field is read from the next
                    // array element, keeping label and key. If the array runs short, reading fails
                    // and the message names that row.
                    list.forEachIndexed { index, row ->
                        currentPropertyName = row.label
                        list[index] = row.copy(
                            field = row.field.readFrom(jsonReader),
                        )
                    }
                    // endArray fails if the script returned more elements than there are rows; the
                    // message then names the last row's label.
                    jsonReader.endArray()
                }
                list
            } catch (e: Exception) {
                throw Exception("Can't parse field: `$currentPropertyName`", e)
            }
        }
    }
}

/** A search-field listener that hands every text change to onChange. */
private fun changed(onChange: (String?) -> Unit) = object : SearchView.OnQueryTextListener {
    // Returning false on submit leaves the search view's default handling in place.
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        onChange(newText)
        return true
    }
}
