/*
 * Acts as a one-argument callback whose action is picked by the integer tag. Each tag casts the
 * receiver and the argument to fixed types and does one thing: relaunching a reload task, removing
 * a file from a transfer list, selecting or reordering packs, opening details or previews,
 * building a tag label, toggling tags in a popup, or styling a tab. A receiver or argument of the
 * wrong type for the tag fails with ClassCastException when invoke runs. Every tag returns Unit
 * except tag 5, which returns a FocusValidator, and tag 16, which returns the label String.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import com.google.android.material.tabs.TabLayout
import com.zentano.terlauncher.R
import com.zentano.terlauncher.ui.activities.PackPreviewsActivity
import com.zentano.terlauncher.ui.activities.PacksActivity
import com.zentano.terlauncher.ui.activities.ServerPackDetailsActivity
import kotlinx.coroutines.launch

/**
 * The tag decides the branch in invoke. Any value outside 0 to 20 falls through to the else
 * branch, which recolors and scales a tab.
 */
class PackTagMapper(
    arity: Int, receiver: Any?, functionClass: Class<*>,
    name: String, signature: String, flags: Int,
    val tag: Int,
) : AdaptedFunction(arity, receiver, functionClass, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        var functionResult: Any? = null
        // A List<Nothing> can stand for an empty list of any element type. Tags 9, 17 and 18 use
        // it.
        val emptyList = emptyList<Nothing>()
        when (tag) {
            0 -> {
                val fieldId = p1 as String
                val panelItem = receiver as CategoryPanel
                // The earlier task is cancelled before the new launch, so activeTask always refers
                // to the latest reload for this panel.
                panelItem.activeTask?.cancel()
                panelItem.activeTask = panelItem.scope.launch { PackReloadTask(panelItem, fieldId).run(this) }
                functionResult = Unit
            }

            1 -> {
                val file = p1 as DocumentFile
                val pickerActivity = receiver as SharedFileTransferActivity
                pickerActivity.removeFromToInstall(file)
                functionResult = Unit
            }

            2 -> {
                val file = p1 as DocumentFile
                val pickerActivity = receiver as SharedFileTransferActivity
                pickerActivity.removeFromSource(file)
                functionResult = Unit
            }

            3 -> {
                val curField = p1 as Throwable?
                @Suppress("UNCHECKED_CAST")
                val field = receiver as (Throwable?) -> Unit
                // Forwards the nullable Throwable unchanged to the function held as receiver.
                field(curField)
                functionResult = Unit
            }

            4 -> {
                val fieldId = p1 as FieldRow
                val panelItem = receiver as ItemPropertiesPanel
                // setting the value runs later in the panel's scope, so invoke returns Unit before
                // it finishes.
                panelItem.scope.launch { itemValueSetter(fieldId, panelItem) }
                functionResult = Unit
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val block = p1 as Function1<String, Any?>
                val vh = receiver as SettingViewHolder
                // Wraps block so FocusValidator can call it with Any?. Each value is cast to
                // String before block sees it.
                functionResult = FocusValidator({ value -> block(value as String) }, vh.owner, vh)
            }

            6 -> {
                val fieldId = p1 as String
                val panelItem = receiver as ItemPropertiesPanel
                panelItem.scope.launch { panelItem.exportPack(fieldId) }
                functionResult = Unit
            }

            7 -> {
                val pack = p1 as PackSummary
                // Tags 7, 10 and 14 all open the details of the clicked pack in the same way.
                val categoryItem = receiver as PacksActivity
                categoryItem.openPackDetails(pack)
                functionResult = Unit
            }

            8 -> {
                val item = p1 as PackSummary
                val packItem = receiver as PacksViewModel
                packItem.selectPack(item)
                functionResult = Unit
            }

            9 -> {
                val item = p1 as PackSummary
                val packItem = receiver as PacksViewModel
                // When several packs are allowed, the whole available list is appended to the
                // selection and the available list is emptied; the clicked item itself is not
                // used. For example, selected [A] and available [B, C] become [A, B, C] and [].
                // Otherwise only the clicked pack is selected.
                if (packItem.packRepository.allowsMultiple()) {
                    packItem.selectedPacks.value = packItem.selectedPacks.value + packItem.availablePacks.value
                    packItem.availablePacks.value = emptyList
                } else packItem.selectPack(item)
                functionResult = Unit
            }

            10 -> {
                val pack = p1 as PackSummary
                val categoryItem = receiver as PacksActivity
                categoryItem.openPackDetails(pack)
                functionResult = Unit
            }

            11 -> {
                val item = p1 as PackSummary
                val packItem = receiver as PacksViewModel
                // This moves the item one place up. Index 0 (already first) and -1 (not in the
                // list) both fail index > 0 and leave the list unchanged. For example, [A, B, C]
                // with C becomes [A, C, B]. The swap is done on a copy, and the copy is then
                // assigned back to value.
                val index = packItem.selectedPacks.value.indexOf(item)
                if (index > 0) {
                    val propertyItem = packItem.selectedPacks.value.toMutableList()
                    propertyItem[index] = propertyItem[index - 1]
                    propertyItem[index - 1] = item
                    packItem.selectedPacks.value = propertyItem
                }
                functionResult = Unit
            }

            12 -> {
                val item = p1 as PackSummary
                val packItem = receiver as PacksViewModel
                val index = packItem.selectedPacks.value.indexOf(item)
                // This moves the item one place down. Index -1 (absent) and lastIndex (already
                // last) are skipped, and so is an empty list, whose lastIndex is -1. For example,
                // [A, B, C] with A becomes [B, A, C].
                if (index != -1 && index != packItem.selectedPacks.value.lastIndex) {
                    val propertyItem = packItem.selectedPacks.value.toMutableList()
                    propertyItem[index] = propertyItem[index + 1]
                    propertyItem[index + 1] = item
                    packItem.selectedPacks.value = propertyItem
                }
                functionResult = Unit
            }

            13 -> {
                val item = p1 as PackSummary
                val packItem = receiver as PacksViewModel
                // Tags 13 and 15 both unselect the clicked pack.
                packItem.unselectPack(item)
                functionResult = Unit
            }

            14 -> {
                val pack = p1 as PackSummary
                val categoryItem = receiver as PacksActivity
                categoryItem.openPackDetails(pack)
                functionResult = Unit
            }

            15 -> {
                val item = p1 as PackSummary
                val packItem = receiver as PacksViewModel
                packItem.unselectPack(item)
                functionResult = Unit
            }

            16 -> {
                // A null tag stands for "all tags"
                val tag2 = p1 as PackTag?
                val menu = receiver as ItemsListPopup
                // A hint resource is looked up only when the popup dismisses on select. Every tag
                // maps to the hint of its category, and the null tag maps to 0.
                val descriptionResId = if (menu.dismissOnSelect) when (tag2) {
                    null -> 0

                    PackTag.TEXTURES_ANIMATED,
                    PackTag.TEXTURES_WEAPONS,
                    PackTag.TEXTURES_TOOLS,
                    PackTag.TEXTURES_VANITY,
                    PackTag.TEXTURES_ARMOR,
                    PackTag.TEXTURES_PETS,
                    PackTag.TEXTURES_BOSSES,
                    PackTag.TEXTURES_MOBS,
                    PackTag.TEXTURES_NPC,
                    PackTag.TEXTURES_BLOCKS,
                    PackTag.TEXTURES_OTHER -> R.string.pack_predefined_tag_textures_hint

                    PackTag.MAPS_BUILDINGS,
                    PackTag.MAPS_ADVENTURE,
                    PackTag.MAPS_SURVIVAL,
                    PackTag.MAPS_PARKOUR,
                    PackTag.MAPS_FOR_MULTIPLE_PLAYERS,
                    PackTag.MAPS_OTHER -> R.string.pack_predefined_tag_maps_hint

                    PackTag.CHARACTERS_COMBAT,
                    PackTag.CHARACTERS_APPEARANCE,
                    PackTag.CHARACTERS_OTHER -> R.string.pack_predefined_tag_characters_hint

                    PackTag.GUI_ANIMATED,
                    PackTag.GUI_INVENTORY,
                    PackTag.GUI_HEALTH_OR_MANA,
                    PackTag.GUI_GENERAL,
                    PackTag.GUI_OTHER -> R.string.pack_predefined_tag_gui_hint

                    PackTag.AUDIO_BIOMS_OR_LOCATIONS,
                    PackTag.AUDIO_BOSSES,
                    PackTag.AUDIO_EVENTS,
                    PackTag.AUDIO_SOUNDS,
                    PackTag.AUDIO_OTHER -> R.string.pack_predefined_tag_audio_hint

                    PackTag.FONTS_ANIMATED -> R.string.pack_predefined_tag_fonts_hint

                    PackTag.MODS_SCRIPTS -> R.string.pack_predefined_tag_mods_hint
                } else 0
                // Each tag maps to its own label resource, and null maps to the all-tags label.
                val textResId = when (tag2) {
                    null -> R.string.pack_all_tags
                    PackTag.TEXTURES_ANIMATED -> R.string.pack_predefined_tag_textures_animated
                    PackTag.TEXTURES_WEAPONS -> R.string.pack_predefined_tag_textures_weapons
                    PackTag.TEXTURES_TOOLS -> R.string.pack_predefined_tag_textures_tools
                    PackTag.TEXTURES_VANITY -> R.string.pack_predefined_tag_textures_vanity
                    PackTag.TEXTURES_ARMOR -> R.string.pack_predefined_tag_textures_armor
                    PackTag.TEXTURES_PETS -> R.string.pack_predefined_tag_textures_pets
                    PackTag.TEXTURES_BOSSES -> R.string.pack_predefined_tag_textures_bosses
                    PackTag.TEXTURES_MOBS -> R.string.pack_predefined_tag_textures_mobs
                    PackTag.TEXTURES_NPC -> R.string.pack_predefined_tag_textures_npc
                    PackTag.TEXTURES_BLOCKS -> R.string.pack_predefined_tag_textures_blocks
                    PackTag.TEXTURES_OTHER -> R.string.pack_predefined_tag_textures_other
                    PackTag.MAPS_BUILDINGS -> R.string.pack_predefined_tag_maps_buildings
                    PackTag.MAPS_ADVENTURE -> R.string.pack_predefined_tag_maps_adventure
                    PackTag.MAPS_SURVIVAL -> R.string.pack_predefined_tag_maps_survival
                    PackTag.MAPS_PARKOUR -> R.string.pack_predefined_tag_maps_parkour
                    PackTag.MAPS_FOR_MULTIPLE_PLAYERS -> R.string.pack_predefined_tag_maps_for_multiple_players
                    PackTag.MAPS_OTHER -> R.string.pack_predefined_tag_maps_other
                    PackTag.CHARACTERS_COMBAT -> R.string.pack_predefined_tag_characters_combat
                    PackTag.CHARACTERS_APPEARANCE -> R.string.pack_predefined_tag_characters_appearance
                    PackTag.CHARACTERS_OTHER -> R.string.pack_predefined_tag_characters_other
                    PackTag.GUI_ANIMATED -> R.string.pack_predefined_tag_gui_animated
                    PackTag.GUI_INVENTORY -> R.string.pack_predefined_tag_gui_inventory
                    PackTag.GUI_HEALTH_OR_MANA -> R.string.pack_predefined_tag_gui_health_or_mana
                    PackTag.GUI_GENERAL -> R.string.pack_predefined_tag_gui_general
                    PackTag.GUI_OTHER -> R.string.pack_predefined_tag_gui_other
                    PackTag.AUDIO_BIOMS_OR_LOCATIONS -> R.string.pack_predefined_tag_audio_bioms_or_locations
                    PackTag.AUDIO_BOSSES -> R.string.pack_predefined_tag_audio_bosses
                    PackTag.AUDIO_EVENTS -> R.string.pack_predefined_tag_audio_events
                    PackTag.AUDIO_SOUNDS -> R.string.pack_predefined_tag_audio_sounds
                    PackTag.AUDIO_OTHER -> R.string.pack_predefined_tag_audio_other
                    PackTag.FONTS_ANIMATED -> R.string.pack_predefined_tag_fonts_animated
                    PackTag.MODS_SCRIPTS -> R.string.pack_predefined_tag_mods_scripts
                }
                val res = menu.contentView.resources
                // The all-tags label is used as it is. Every other label gets one format argument:
                // the category hint when dismissOnSelect is set, otherwise an empty string, and
                // trim then removes any leading or trailing whitespace. A descriptionResId of 0 is
                // never fetched, because only a null tag yields 0 and null takes the first branch.
                functionResult = if (textResId == R.string.pack_all_tags)
                    res.getString(textResId)
                else if (menu.dismissOnSelect)
                    res.getString(textResId, res.getString(descriptionResId))
                else res.getString(textResId, "").trim()
            }

            17 -> {
                val tag2 = p1 as SelectableItem
                val confirmViewModelOf = receiver as ItemsListPopup
                val clickedTag = tag2.item
                // A row with a null item clears the choice: the handler gets an empty list and the
                // popup closes.
                if (clickedTag == null) {
                    confirmViewModelOf.itemClickHandler?.invoke(emptyList)
                    confirmViewModelOf.dismiss()
                    functionResult = Unit
                } else {
                    val categoryAdapter = confirmViewModelOf.adapter
                    // With exactly two rows in the adapter, a click acts as a single choice. An
                    // already selected tag reports an empty list, and any other tag reports only
                    // itself. The popup then closes without changing the row's selected flag.
                    if (categoryAdapter.currentList.size == 2) {
                        confirmViewModelOf.itemClickHandler?.invoke(if (tag2.selected) emptyList else listOf(clickedTag))
                        confirmViewModelOf.dismiss()
                        functionResult = Unit
                    } else {
                        // With any other row count, the click flips selected in place and redraws
                        // that row, found by identity. The handler then gets the items of all
                        // selected rows in list order, and each of those items must be non-null
                        // because of the !! assertion.
                        tag2.selected = tag2.selected.not()
                        val index = categoryAdapter.currentList.indexOfFirst { it === tag2 }
                        categoryAdapter.notifyItemChanged(index)
                        confirmViewModelOf.itemClickHandler?.invoke(categoryAdapter.currentList.filter { (it as SelectableItem).selected }.map { (it as SelectableItem).item!! })
                        functionResult = Unit
                    }
                }
            }

            18 -> {
                val fieldId = p1 as String
                val activity = receiver as ServerPackDetailsActivity
                // The clicked preview's first position in the adapter's items becomes the starting
                // index of the previews screen. That index is -1 if the preview is not found.
                val previews = activity.previewsAdapter.items
                val index = previews.indexOf(fieldId)
                activity.startActivity(PackPreviewsActivity.createIntent(activity, emptyList, previews, index))
                functionResult = Unit
            }

            19 -> {
                val item = p1 as List<String>
                val packItem = receiver as PackBrowserViewModel
                // The new state is stored before reloadPacks is called.
                packItem.packsState.value = item
                packItem.reloadPacks()
                functionResult = Unit
            }

            20 -> {
                val categoryItem = p1 as TabLayout.Tab
                val curTabController = receiver as TabsController
                // The selected tab is fully opaque and the others are drawn at 0.6. A position of
                // -1 never counts as selected, and parent!! throws when the tab has no parent
                // layout.
                categoryItem.view.alpha = if (categoryItem.position == categoryItem.parent!!.selectedTabPosition && categoryItem.position != -1) 1f else .6f
                functionResult = Unit
            }

            else -> {
                val categoryItem = p1 as TabLayout.Tab
                val categoryController = receiver as TabsController
                val typedValue = TypedValue()
                // Resolves the theme's accent attribute, following references, so data holds the
                // final color value.
                categoryItem.view.context.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
                val color = typedValue.data
                // Accent color with its brightness raised to the maximum
                val hsv = FloatArray(3)
                // Brightness is raised to its maximum while hue and saturation stay the same. For
                // example, an HSV of (200, 0.8, 0.5) becomes (200, 0.8, 1.0).
                Color.colorToHSV(color, hsv)
                hsv[2] = 1f
                val lightAccentColor = Color.HSVToColor(hsv)
                val isTabSelected = categoryItem.position == categoryItem.parent!!.selectedTabPosition && categoryItem.position != -1
                // The selected tab gets the brightened accent text and grows to 1.1 scale over 100
                // ms. The other tabs get white text and return to scale 1. When no TextView is
                // found, the text color is left as it was.
                tabLabel(categoryItem.view)?.setTextColor(if (isTabSelected) lightAccentColor else Color.WHITE)
                (if (isTabSelected) categoryItem.view.animate()
                    .scaleX(1.1f).scaleY(1.1f)
                else categoryItem.view.animate()
                    .scaleX(1f).scaleY(1f))
                    .setDuration(100L)
                    .start()
                functionResult = Unit
            }
        }
        return functionResult
    }

    /** The title text of a tab's view. */
    private fun tabLabel(view: View): TextView? {
        // Searches depth-first: the view itself is checked first, then its children in index
        // order. The first TextView found is returned, or null if there is none.
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                tabLabel(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
