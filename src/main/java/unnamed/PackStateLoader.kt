/*
 * Fills a PackContentAdapter with the state of modified pack files. It reads the categories and
 * the element mapping groups from assets and stores them on the adapter. It then loads the custom
 * settings and lists the modified folder, sorting each file into a category by its extension. Each
 * category's files become items, and failed model loads show an error dialog. The categories are
 * joined into one list with a string-resource header per non-empty group, assigned to the adapter
 * and announced on the main thread.
 */
package unnamed

import android.content.Context
import android.util.JsonReader
import com.zentano.terlauncher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStreamReader
import java.util.ArrayList

class PackStateLoader(
    private val context: Context,
    private val pk: PackContentAdapter
) {
    suspend fun load() {
        val categories = ElementCategoriesStorage.load(
            context,
            "terraria_item_categories/npc_categories.json"
        ).filterIsInstance<Category>()

        val stream = context.assets.open("set_mappings/elements_mapping.json")
        // Lenient mode lets the reader accept JSON that strict parsing would reject.
        val reader = JsonReader(InputStreamReader(stream, Charsets.UTF_8))
        reader.isLenient = true
        // The file is an array of arrays: each inner array is one group of elements, read in
        // order.
        val mappingJson = reader.use {
            val groups = ArrayList<List<Element>>()
            it.beginArray()
            while (it.hasNext()) {
                val group = ArrayList<Element>()
                it.beginArray()
                while (it.hasNext()) {
                    group.add(Element.read(it))
                }
                it.endArray()
                groups.add(group)
            }
            it.endArray()
            // Only groups that link at least two elements are kept
            ArrayList(groups.filter { group -> group.size > 1 })
        }

        pk.mapping = mappingJson
        // first throws NoSuchElementException if no category is named "all".
        pk.mappingData = categories.first { it.name == "all" }

        // The keys of every mapped element, passed to the texture and audio item builders.
        val existingNames = mappingJson.flatMap { it.map { mapping -> mapping.key() } }.toSet()

        val hiddenFileStore = pk.hiddenFileStore

        val data = hiddenFileStore.loadCustomSettings()
        // File names in this set are excluded; translation and mod items get a flag that is true
        // only for names outside it.
        val preparedNames = data.excludedNames.toSet()
        val fileInfoMap = data.textureInfos.associateBy { it.fileName }
        val categoryInfoMap = data.audioInfos.associateBy { it.fileName }

        val files = FileUtils.listFiles(hiddenFileStore.modifiedFolder, null)

        val paths = pk.fragment

        // Each category's extension is compared with every file's extension. A file that matches
        // none of them is ignored, and a file whose extension two categories share would be listed
        // under both.
        val texturesRoot = paths.dependencies.packDataStorage().forCategory(PackCategory.Textures).extension()
        val guiRoot = paths.dependencies.packDataStorage().forCategory(PackCategory.Gui).extension()
        val fontsRoot = paths.dependencies.packDataStorage().forCategory(PackCategory.Fonts).extension()
        val worldsRoot = paths.dependencies.packDataStorage().forCategory(PackCategory.Worlds).extension()
        val audioRoot = paths.dependencies.packDataStorage().forCategory(PackCategory.Audio).extension()
        val charactersRoot = paths.dependencies.packDataStorage().forCategory(PackCategory.Characters).extension()
        val translationsRoot = paths.dependencies.packDataStorage().forCategory(PackCategory.Translations).extension()
        val modsRoot = paths.dependencies.packDataStorage().forCategory(PackCategory.Mods).extension()

        // Sorting by version descending before distinctBy keeps the highest version per id,
        // because distinctBy keeps the first occurrence. For example, A v1, B v2, A v3 becomes A
        // v3, B v2, which is then ordered by title.
        val textureItems = files.asSequence()
            .filter { FileNames.extension(it) == texturesRoot }
            .mapNotNull { pk.textureItemOf(it, fileInfoMap, preparedNames, existingNames, context) }
            .sortedByDescending { it.version }
            .distinctBy { it.id }
            .sortedBy { it.title }
            .toList()

        val guiItems = files.asSequence()
            .filter { FileNames.extension(it) == guiRoot }
            .mapNotNull { pk.guiItemOf(it, preparedNames, context) }
            .sortedByDescending { it.version }
            .distinctBy { it.id }
            .sortedBy { it.title }
            .toList()

        val fontItems = files.asSequence()
            .filter { FileNames.extension(it) == fontsRoot }
            .mapNotNull { pk.fontItemOf(it, preparedNames, context) }
            .sortedByDescending { it.version }
            .distinctBy { it.id }
            .sortedBy { it.title }
            .toList()

        // Worlds, characters, translations and mods are neither deduplicated nor sorted. A file
        // whose load fails is dropped after its error dialog is queued.
        val worldItems = files
            .filter { FileNames.extension(it) == worldsRoot }
            .mapNotNull { world ->
                val model = logFailureOrNull<MapModel>(pk, context, "world", hiddenFileStore.loadMap(world))
                    ?: return@mapNotNull null

                ResultWrapper(ResultFileHolder(model.fileName))
            }

        val audioItems = files.asSequence()
            .filter { FileNames.extension(it) == audioRoot }
            .mapNotNull { pk.audioItemOf(it, categoryInfoMap, preparedNames, existingNames, context) }
            .sortedByDescending { it.version }
            .distinctBy { it.id }
            .sortedBy { it.title }
            .toList()

        val characterItems = files
            .filter { FileNames.extension(it) == charactersRoot }
            .mapNotNull { characterFile ->
                val model = logFailureOrNull<CharacterModel>(pk, context, "character", hiddenFileStore.loadCharacter(characterFile))
                    ?: return@mapNotNull null

                StateHolder2(model)
            }

        val translationItems = files
            .filter { FileNames.extension(it) == translationsRoot }
            .mapNotNull { translationFile ->
                val model = logFailureOrNull<TranslationModel>(pk, context, "translation", hiddenFileStore.loadTranslation(translationFile))
                    ?: return@mapNotNull null

                // The last argument is true when the file name is not in the excluded set.
                TranslationItem(
                    model,
                    translationFile,
                    translationFile.name !in preparedNames
                )
            }

        val modItems = files
            .filter { FileNames.extension(it) == modsRoot }
            .mapNotNull { modFile ->
                val model = logFailureOrNull<ModModel>(pk, context, "mod", hiddenFileStore.loadMod(modFile))
                    ?: return@mapNotNull null

                ModEntry(
                    model,
                    modFile,
                    modFile.name !in preparedNames
                )
            }

        // The section order is fixed here, with audio after translations. An empty group adds no
        // header.
        val items = buildList {
            if (textureItems.isNotEmpty()) {
                add(IntWrapper(R.string.textures))
                addAll(textureItems)
            }

            if (guiItems.isNotEmpty()) {
                add(IntWrapper(R.string.gui))
                addAll(guiItems)
            }

            if (fontItems.isNotEmpty()) {
                add(IntWrapper(R.string.fonts))
                addAll(fontItems)
            }

            if (worldItems.isNotEmpty()) {
                add(IntWrapper(R.string.worlds))
                addAll(worldItems)
            }

            if (characterItems.isNotEmpty()) {
                add(IntWrapper(R.string.characters))
                addAll(characterItems)
            }

            if (translationItems.isNotEmpty()) {
                add(IntWrapper(R.string.translations))
                addAll(translationItems)
            }

            if (audioItems.isNotEmpty()) {
                add(IntWrapper(R.string.audio))
                addAll(audioItems)
            }

            if (modItems.isNotEmpty()) {
                add(IntWrapper(R.string.mods))
                addAll(modItems)
            }
        }

        pk.items = items

        // Only the change notification is moved to the main dispatcher. The items themselves were
        // assigned on whatever dispatcher load runs on.
        withContext(Dispatchers.Main) {
            pk.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Returns null when PackContentAdapter.failureOf finds an error in result, after launching
         * an error dialog on pk.packSource with Main.immediate. Otherwise it returns result cast
         * to T. The cast is unchecked, so a value of another type fails only where the caller uses
         * it.
         */
        @JvmStatic
        fun <T> logFailureOrNull(
            pk: PackContentAdapter,
            context: Context,
            type: String,
            result: Any?
        ): T? {
            PackContentAdapter.failureOf(result)?.let { error ->
                pk.packSource.launch(Dispatchers.Main.immediate) {
                    MultiTypeAdapter.showErrorDialog(context, context.getString(R.string.error_occurred_message, "$type: ${error.localizedMessage}")) { Unit }
                }

                return null
            }

            @Suppress("UNCHECKED_CAST")
            return result as T?
        }

        /**
         * Left-pads a name's trailing run of digits to five digits. The digits are collected from
         * the end, so they come out reversed. Zeros are appended to that reversed string, and
         * reversing it back puts the zeros in front. For example, "map12" collects "21", pads it
         * to "21000", reverses it to "00012" and returns "map00012".
         */
        @JvmStatic
        fun padTrailingDigits(name: String): String {
            val digitsReversed = buildString {
                for (index in name.lastIndex downTo 0) {
                    val char = name[index]

                    if (!char.isDigit()) break

                    append(char)
                }
            }

            // A name with no trailing digits, or with five or more, is returned unchanged.
            if (digitsReversed.isEmpty() || digitsReversed.length >= 5) return name

            val baseName = name.substring(0, name.length - digitsReversed.length)

            val targetLength = 5
            var digits = digitsReversed

            while (digits.length < targetLength) {
                digits += '0'
            }

            digits = digits.reversed()

            return baseName + digits
        }
    }
}
