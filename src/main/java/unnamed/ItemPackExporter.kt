/*
 * Turns the panel's current item rows into a pack folder holding only the fields that differ from
 * a freshly created item of the same type. It reads itemsState, asks the panel for default values
 * through a script, and compares the two. It then writes Settings.json metadata, an icon, a
 * Modified/1.mod/main.js script that hooks SetDefaults to reapply the changes, and a 1.json
 * identity. Nothing is written if the defaults come back empty.
 */
package unnamed

import com.zentano.terlauncher.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.UUID
import kotlinx.serialization.json.Json

class ItemPackExporter(
    private val owner: ItemPropertiesPanel,
    private val packName: String,
) {
    suspend fun export() {
        val rows = owner.itemsState.value
        // first throws if no row has key "type", for example while itemsState is still the initial
        // empty list; that row is then removed so it is never written as a change.
        val typeValue = rows.first { it.key == "type" }.field.typeName()
        val rows2 = rows.filter { it.key != "type" }

        // Values of a fresh item of the same type, so only the changed fields get written
        val js = """
            let Item = new NativeClass("Terraria", "Item");

            let item = Item.new();
            item["void .ctor()"]();
            item["void SetDefaults(int Type, bool noMatCheck, ItemVariant variant)"]($typeValue, true, null);
        """.trimIndent()
        val defaults = owner.getItemProperties(js)
        // getItemProperties returns an empty list after a script error, so the export stops
        // silently without creating a folder.
        if (defaults.isEmpty()) return
        val defaultsByKey = defaults.associate { it.key to it.field }

        // Rows whose key has no default are dropped, and a row is kept only when its field
        // differs, so a stack of 5 against a default of 1 is written while an unchanged damage is
        // not.
        val changed = rows2.mapNotNull { row ->
            val defaultField = defaultsByKey[row.key] ?: return@mapNotNull null
            if (row.field != defaultField) row else null
        }

        val ctx = owner.host
        val baseDir = owner.packDirectory
        baseDir.mkdirs()
        var packId: UUID
        var packDir: File
        // Draws random UUIDs until one names a folder that does not yet exist, so an earlier pack
        // is never overwritten.
        do {
            packId = UUID.randomUUID()
            packDir = File(baseDir, packId.toString())
        } while (packDir.exists())
        packDir.mkdirs()

        // An empty name, such as an empty search field, becomes "Item " plus the type, e.g. "Item
        // 4".
        val displayName = packName.ifEmpty { "Item " + typeValue }

        OutputStreamWriter(FileOutputStream(File(packDir, "Settings.json")), Charsets.UTF_8).use { w ->
            val descRu = ctx.getString(R.string.item_properties_pack_description_russian, typeValue)
            val descEn = ctx.getString(R.string.item_properties_pack_description_english, typeValue)
            val meta = SettingsPack(
                27,
                displayName,
                packId,
                descRu,
                descEn,
                emptyList<Any>(),
                1,
                listOf(PackTag.MODS_SCRIPTS.ordinal),
                false,
                PackOrigin.OLD_VERSION_OWNERS,
                "",
            )
            w.write(StreamUtils.toJson(meta).toString(4))
        }

        FileOutputStream(File(packDir, "Icon.webp")).use { out ->
            ctx.resources.openRawResource(R.raw.cm_option_modifiy_selected_item).use { input ->
                input.copyTo(out)
            }
        }

        File(packDir, "Modified").mkdirs()
        File(File(packDir, "Modified"), "1.mod").mkdirs()

        val mainJs = File(File(File(packDir, "Modified"), "1.mod"), "main.js")
        OutputStreamWriter(FileOutputStream(mainJs), Charsets.UTF_8).use { w ->
            val body = changed.joinToString("\n") { pair ->
                when (pair.field) {
                    is BoolField -> "item.${pair.key} = ${(pair.field as BoolField).value};"
                    is ByteField -> "item.${pair.key} = ${(pair.field as ByteField).value};"
                    is IntField -> "item.${pair.key} = ${(pair.field as IntField).value};"
                    is LongField -> "item.${pair.key} = ${(pair.field as LongField).value};"
                    is FloatField -> "item.${pair.key} = ${(pair.field as FloatField).value};"
                    is ShortField -> "item.${pair.key} = ${(pair.field as ShortField).value};"
                    is DoubleField -> "item.${pair.key} = ${(pair.field as DoubleField).value};"
                    is StringValue -> "item.${pair.key} = \"${(pair.field as StringValue).value}\";"
                }
            }
            // The hook runs the game's own SetDefaults first and applies the assignments only when
            // Type equals the exported type, so every other item keeps its defaults.
            val content = """
                let Item = new NativeClass("Terraria", "Item");
                let SetDefaults = Item["void SetDefaults(int Type, bool noMatCheck, ItemVariant variant)"];

                SetDefaults.hook((original, self, Type, noMatCheck, variant) => {
                    original(self, Type, noMatCheck, variant);

                    if (Type === $typeValue) {
$body
                    }
                });
            """.trimIndent()
            w.write(content)
        }

        OutputStreamWriter(FileOutputStream(File(File(packDir, "Modified"), "1.json")), Charsets.UTF_8).use { w ->
            val info = PackIdentity(UUID.randomUUID())
            w.write(Json.encodeToString(PackIdentity.Companion.serializer(), info))
        }

        FileUtils.showToast(ctx, ctx.getString(R.string.properties_saved_to_mod, displayName))
    }
}
