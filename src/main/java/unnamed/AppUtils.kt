/*
 * Gathers helpers for several areas of the app. It loads pack metadata JSON for fonts, mods,
 * textures and translations into models, and turns a missing or unparsable file into an
 * InfoException result that is also reported to Crashlytics. It runs Material and AppCompat theme
 * checks before handing out styled attributes. It supports a small script runtime with value
 * conversion, strict equality, JS-style ToInt32, an instruction counter and operand-count checks.
 * It reads and writes JSON primitives chosen by a prototype field, and adds glue for Android
 * views, Glide bitmaps, OkHttp bodies and coroutine errors. The loaders share one path:
 * MetadataFiles.metadataFileFor finds the metadata file, FileNames.readText reads it,
 * ParserRegistry.json decodes it, and the pack structure version picks which fields reach the
 * model.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.savedstate.SavedStateRegistryOwner
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils
import java.io.Closeable
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.ServiceConfigurationError
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.checkOffsetAndCount
import kotlin.math.absoluteValue
import kotlin.math.floor

/**
 * The abstract members declare view, layout and value queries that each concrete subclass must
 * implement; the companion keeps no state and only forwards to top-level functions.
 */
abstract class AppUtils {
    abstract fun setMargins(
        viewGroupMarginLayoutParams: ViewGroup.MarginLayoutParams?,
        i: Int,
        i2: Int
    )

    abstract fun getMarginStart(viewGroupMarginLayoutParams: ViewGroup.MarginLayoutParams?): Int

    abstract fun getFraction(i: Int): Float

    abstract fun getMinimumValue(): Int

    abstract fun getMaximumValue(): Int

    abstract fun getStateCount(): Int

    abstract fun getCurrentState(): Int

    abstract fun getViewOffset(view: View?): Int

    abstract fun getLayoutOffset(coordinatorLayout: CoordinatorLayout?): Int

    abstract fun getDefaultSize(): Int

    abstract fun isAboveThreshold(f: Float): Boolean

    abstract fun isViewDraggable(view: View?, f: Float): Boolean

    abstract fun isViewAttached(view: View?): Boolean

    abstract fun isWithinBounds(f: Float, f2: Float): Boolean

    companion object {
        @JvmStatic
        @JvmName("loadMod")
        fun loadModFile(mod: File, packStructureVersion: Int, guid: UUID?, title: String?): Result<ModModel> =
            loadMod(mod, packStructureVersion, guid, title)

        @JvmStatic
        @JvmName("loadTexture")
        fun loadTextureFile(texture: File, packStructureVersion: Int, guid: UUID?, title: String?): Result<TextureModel> =
            loadTexture(texture, packStructureVersion, guid, title)

        @JvmStatic
        @JvmName("loadTranslation")
        fun loadTranslationFile(translation: File, packStructureVersion: Int, guid: UUID?, title: String?): Result<TranslationModel> =
            loadTranslation(translation, packStructureVersion, guid, title)

        /**
         * Both error factories report to Crashlytics as a side effect, so every call through these
         * wrappers records an exception even if the caller never throws the result.
         */
        @JvmStatic
        fun missingMetadataError(type: String, scheme: Int, guid: UUID?, name: String?, file: String): InfoException =
            createInfoNotFoundError(type, scheme, guid, name, file)

        @JvmStatic
        fun invalidMetadataError(type: String, fileName: String, guid: UUID?, name: String?, ex: Exception): InfoException =
            createInfoParseError(type, fileName, guid, name, ex)

        /**
         * closeSuppressing and closeFinally forward to the same function and behave identically;
         * only their JVM names differ.
         */
        @JvmStatic
        @JvmName("closeAndAddSuppressed")
        fun closeSuppressing(closeable: Closeable?, throwable: Throwable?) = closeAndAddSuppressed(closeable, throwable)

        @JvmStatic
        fun closeFinally(closeable: Closeable?, throwable: Throwable?) = closeAndAddSuppressed(closeable, throwable)

        @JvmStatic
        @JvmName("checkToIndex")
        fun checkIndex(i: Int, i2: Int) = checkToIndex(i, i2)

        @JvmStatic
        @JvmName("readPrimitive")
        fun readPrimitiveValue(ph: JsonReadable, abs: JsonReader): JsonReadable = readPrimitive(ph, abs)

        @JvmStatic
        @JvmName("primitiveToString")
        fun primitiveText(ph: JsonReadable): String = primitiveToString(ph)

        @JvmStatic
        @JvmName("launchCoroutine")
        fun launchCollecting(ib: CoroutineScope, ar: Invoker) = launchCoroutine(ib, ar)

        /**
         * The result depends on the order of u's children, as traced in computeTypeHash.
         */
        @JvmStatic
        @JvmName("computeTypeHash")
        fun typeHash(u: ConfigNode, typeParams: Array<ConfigNode>): Int = computeTypeHash(u, typeParams)
    }
}

/**
 * drawableToBitmap pairs this with a bitmap taken straight from a BitmapDrawable, in place of the
 * caller's pool.
 */
val nullPool: BitmapPool =
    BitmapPoolAdapter()

val noOwner: OwnerKey = OwnerKey("NO_OWNER", 5)

/**
 * checkThemeAttrs tests these lists against the current theme: appCompatAttrs on every call,
 * materialAttrs only when Material enforcement is requested.
 */
val appCompatAttrs: IntArray = intArrayOf(R.attr.colorPrimary.toInt())

val materialAttrs: IntArray =
    intArrayOf(R.attr.colorPrimaryVariant.toInt())

/**
 * A missing metadata file and any exception while reading or decoding both come back as failures
 * rather than being thrown; a success carries only the decoded font name.
 */
fun loadFont(font: File, packStructureVersion: Int, guid: UUID?, title: String?): Result<FontModel> {
    val fontFile = MetadataFiles.metadataFileFor(font)
    if(!fontFile.exists()) {
        return Result.failure(createInfoNotFoundError("Font", packStructureVersion, guid, title, font.name))
    }
    try {
        val info = FileNames.readText(fontFile).run { ParserRegistry.json.decodeFromString(FontInfoJson.serializer(), this) }
        return Result.success(FontModel(info.fontName))
    }
    catch(ex: Exception) {
        return Result.failure(createInfoParseError("Font", font.name, guid, title, ex))
    }
}

/**
 * Follows the same flow as loadFont; the decoded uuid and enabled flag become the ModModel.
 */
fun loadMod(mod: File, packStructureVersion: Int, guid: UUID?, title: String?): Result<ModModel> {
    val modInfoFile = MetadataFiles.metadataFileFor(mod)
    if(!modInfoFile.exists()) {
        return Result.failure(createInfoNotFoundError("Mod", packStructureVersion, guid, title, mod.name))
    }
    try {
        val info = FileNames.readText(modInfoFile).run { ParserRegistry.json.decodeFromString(Serializer, this) }
        return Result.success(ModModel(info.uuid, info.enabled))
    }
    catch(ex: Exception) {
        return Result.failure(createInfoParseError("Mod", mod.name, guid, title, ex))
    }
}

/**
 * Decodes the texture metadata once, then the pack structure version picks the mapping. Below 5
 * only entryName is copied onto DEFAULT; 5 to 7 add type, index and frame fields; 8 to 11 add
 * BUFF_DEPRECATED and isFlipped; 12 and 13 add EXTRA_DEPRECATED; 14 adds isRotated; newer versions
 * no longer throw on unknown types.
 */
fun loadTexture(texture: File, packStructureVersion: Int, guid: UUID?, title: String?): Result<TextureModel> {
    val textureFile = MetadataFiles.metadataFileFor(texture)
    if(!textureFile.exists()) {
        return Result.failure(createInfoNotFoundError("Texture", packStructureVersion, guid, title, texture.name))
    }
    try {
        val info = FileNames.readText(textureFile).run { ParserRegistry.json.decodeFromString(TextureInfoJson.serializer(), this) }
        // Older packs carry only the entry name, so every other field keeps its DEFAULT value
        // whatever the type.
        if(packStructureVersion < 5) {
            return Result.success(TextureModel.DEFAULT.copy(entryName = info.entryName))
        }
        // For deprecated types the path is built from elementId, so ITEM_DEPRECATED with elementId
        // 7 becomes Content/Images/Item_7. A type this range does not list throws, and the catch
        // below turns that into a parse-error failure.
        if(packStructureVersion in 5..<8) {
            // GENERAL keeps its own entryName. In this range and up to version 14, isVisible is
            // forced false for GENERAL whatever info.animated says.
            return Result.success(TextureModel.DEFAULT.copy(
                entryName = when(info.type){
                    TextureType.GENERAL -> {
                        info.entryName
                    }
                    TextureType.ITEM_DEPRECATED -> {
                        "Content/Images/Item_${info.elementId}"
                    }
                    TextureType.NPC_DEPRECATED -> {
                        "Content/Images/NPC_${info.elementId}"
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown texture type: ${info.type}")
                    }
                },
                type = info.type,
                index = info.elementId,
                isVisible = if(info.type == TextureType.GENERAL) false else info.animated,
                width = info.numberOfVerticalFrames,
                height = info.numberOfHorizontalFrames,
                frames = info.millisecondsPerFrame
            ))
        }
        // Same as the previous range, plus BUFF_DEPRECATED mapped to Content/Images/Buff_ followed
        // by elementId, and animateInGui copied into isFlipped.
        if(packStructureVersion in 8..<12) {
            return Result.success(TextureModel.DEFAULT.copy(
                entryName = when(info.type){
                    TextureType.GENERAL -> {
                        info.entryName
                    }
                    TextureType.ITEM_DEPRECATED -> {
                        "Content/Images/Item_${info.elementId}"
                    }
                    TextureType.NPC_DEPRECATED -> {
                        "Content/Images/NPC_${info.elementId}"
                    }
                    TextureType.BUFF_DEPRECATED -> {
                        "Content/Images/Buff_${info.elementId}"
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown texture type: ${info.type}")
                    }
                },
                type = info.type,
                index = info.elementId,
                isVisible = if(info.type == TextureType.GENERAL) false else info.animated,
                isFlipped = info.animateInGui,
                width = info.numberOfVerticalFrames,
                height = info.numberOfHorizontalFrames,
                frames = info.millisecondsPerFrame
            ))
        }
        // Adds EXTRA_DEPRECATED. At version 12, type EXTRA_DEPRECATED with elementId 3 yields
        // Content/Images/Extra_3, while the same metadata at version 10 fails.
        if(packStructureVersion in 12..<14) {
            return Result.success(TextureModel.DEFAULT.copy(
                entryName = when(info.type){
                    TextureType.GENERAL -> {
                        info.entryName
                    }
                    TextureType.ITEM_DEPRECATED -> {
                        "Content/Images/Item_${info.elementId}"
                    }
                    TextureType.NPC_DEPRECATED -> {
                        "Content/Images/NPC_${info.elementId}"
                    }
                    TextureType.BUFF_DEPRECATED -> {
                        "Content/Images/Buff_${info.elementId}"
                    }
                    TextureType.EXTRA_DEPRECATED -> {
                        "Content/Images/Extra_${info.elementId}"
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown texture type: ${info.type}")
                    }
                },
                type = info.type,
                index = info.elementId,
                isVisible = if(info.type == TextureType.GENERAL) false else info.animated,
                isFlipped = info.animateInGui,
                width = info.numberOfVerticalFrames,
                height = info.numberOfHorizontalFrames,
                frames = info.millisecondsPerFrame
            ))
        }
        // From version 14 the model is built with the constructor instead of copied from DEFAULT,
        // and applyOriginalSize goes into isRotated.
        if(packStructureVersion == 14) {
            val fileName = when(info.type){
                TextureType.GENERAL -> {
                    info.entryName
                }
                TextureType.ITEM_DEPRECATED -> {
                    "Content/Images/Item_${info.elementId}"
                }
                TextureType.NPC_DEPRECATED -> {
                    "Content/Images/NPC_${info.elementId}"
                }
                TextureType.BUFF_DEPRECATED -> {
                    "Content/Images/Buff_${info.elementId}"
                }
                TextureType.EXTRA_DEPRECATED -> {
                    "Content/Images/Extra_${info.elementId}"
                }
                else -> {
                    throw IllegalArgumentException("Unknown texture type: ${info.type}")
                }
            }
            return Result.success(TextureModel(
                type = info.type,
                entryName = fileName,
                index = info.elementId,
                isVisible = if(info.type == TextureType.GENERAL) false else info.animated,
                isFlipped = info.animateInGui,
                width = info.numberOfVerticalFrames,
                height = info.numberOfHorizontalFrames,
                frames = info.millisecondsPerFrame,
                isRotated = info.applyOriginalSize
            ))
        }
        // Above version 14, unlisted types fall back to the Item path instead of failing, and
        // isVisible follows info.animated even for GENERAL.
        return Result.success(TextureModel(
            type = info.type,
            entryName = when(info.type){
                TextureType.GENERAL -> {
                    info.entryName
                }
                TextureType.ITEM_DEPRECATED -> {
                    "Content/Images/Item_${info.elementId}"
                }
                TextureType.NPC_DEPRECATED -> {
                    "Content/Images/NPC_${info.elementId}"
                }
                TextureType.BUFF_DEPRECATED -> {
                    "Content/Images/Buff_${info.elementId}"
                }
                TextureType.EXTRA_DEPRECATED -> {
                    "Content/Images/Extra_${info.elementId}"
                }
                else -> {
                    "Content/Images/Item_${info.elementId}"
                }
            },
            index = info.elementId,
            isVisible = info.animated,
            isFlipped = info.animateInGui,
            width = info.numberOfVerticalFrames,
            height = info.numberOfHorizontalFrames,
            frames = info.millisecondsPerFrame,
            isRotated = info.applyOriginalSize
        ))
    }
    catch(ex: Exception) {
        // Exceptions from reading, from decoding and from the unknown-type branches all end up
        // here and are reported through createInfoParseError.
        return Result.failure(createInfoParseError("Texture", texture.name, guid, title, ex))
    }
}

/**
 * Below version 4 no metadata file is looked for, so such packs never fail here. Versions 4 to 18
 * keep only the language; from 19 the right-to-left flag is kept as well.
 */
fun loadTranslation(translation: File, packStructureVersion: Int, guid: UUID?, title: String?): Result<TranslationModel> {
    if(packStructureVersion < 4) {
        return Result.success(TranslationModel.DEFAULT)
    }
    if(packStructureVersion in 4..<19) {
        // map only transforms a success, so a failure from readTranslation passes through
        // unchanged.
        return readTranslation(translation, packStructureVersion, guid, title).map { info -> TranslationModel.DEFAULT.copy(language = info.language) }
    }
    return readTranslation(translation, packStructureVersion, guid, title).map { info -> TranslationModel(info.language, info.isRightToLeft) }
}

/**
 * Returns the raw decoded JSON so that loadTranslation can choose, per version range, which fields
 * to keep.
 */
fun readTranslation(langFile: File, packStructureVersion: Int, guid: UUID?, title: String?): Result<TranslationInfoJson> {
    val langJsonFile = MetadataFiles.metadataFileFor(langFile)
    if(!langJsonFile.exists()) {
        return Result.failure(createInfoNotFoundError("Translation", packStructureVersion, guid, title, langFile.name))
    }
    try {
        return Result.success(FileNames.readText(langJsonFile).run { ParserRegistry.json.decodeFromString(TranslationInfoJson.serializer(), this) })
    }
    catch(ex: Exception) {
        return Result.failure(createInfoParseError("Translation", langFile.name, guid, title, ex))
    }
}

/**
 * Both checks run before the array is obtained, so a theme that fails them throws
 * IllegalArgumentException instead of returning attributes. The caller owns the returned
 * TypedArray and must recycle it.
 */
fun obtainMaterialStyledAttributes(
    context: Context,
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceAttributes: Int
): TypedArray {
    ensureThemeAttributes(
        context,
        set,
        defStyleAttr,
        defStyleRes
    )
    checkTextAppearance(
        context,
        set,
        attrs,
        defStyleAttr,
        defStyleRes,
        *textAppearanceAttributes
    )
    return context.obtainStyledAttributes(
        set,
        attrs,
        defStyleAttr,
        defStyleRes
    )
}

/**
 * Grows a list only when needed. With a null list the item itself is returned. A single non-list
 * value plus an item becomes a new ArrayList of both. An ArrayList is appended to in place and
 * returned. Adding a, b and c starting from null therefore gives a, then [a, b], then [a, b, c].
 */
fun addToList(list: Any?, item: Any?): Any? {
    return if(list == null) item else {
        when(list){
            is ArrayList<*> -> {
                @Suppress("UNCHECKED_CAST")
                (list as ArrayList<Any?>).add(item)
                list
            }
            else -> {
                ArrayList<Any?>(4).apply { this.add(list); this.add(item) }
            }
        }
    }
}

/**
 * Text takes priority; when it is null, resId is used, then otherwise. A resulting id of 0 means
 * there is nothing to show and the view is set to GONE. For example, text null, resId null and
 * otherwise 0 hide the view.
 */
fun setTextOrHide(
    view2: android.app.Dialog,
    view: TextView,
    resId: Int?,
    text: CharSequence?,
    otherwise: Int = 0,
    font: Typeface?,
    resIdColor: Int? = null
) {
    val textColor = text ?: run {
        when(resId ?: otherwise) {
            0 -> null
            else -> {
                view2.context.run {
                    this.resources.getText(
                        resId ?: otherwise
                    )
                }
            }
        }
    }
    if(textColor != null) {
        // Both the view and its parent are made visible, so a parent hidden by an earlier call
        // comes back. The parent must be a View or the cast throws.
        view.apply {
            (parent as View).visibility = View.VISIBLE
            visibility = View.VISIBLE
            setText(textColor)
            if(font != null) {
                typeface = font
            }
            // The color, like the typeface above, is applied only when given; otherwise the view
            // keeps its current one.
            resIdColor?.let { setTextColor(it) }
        }
    }
    else {
        view.visibility = View.GONE
    }
}

/**
 * Reports to Crashlytics before returning, so the report happens even for callers that only wrap
 * the error in a Result.
 */
fun createInfoNotFoundError(type: String, scheme: Int, guid: UUID?, name: String?, file: String): InfoException {
    val err = InfoException("$type info not found for pack with `packStructureVersion` = $scheme; guid = $guid; title = $name; file = $file")
    FirebaseCrashlytics.getInstance().recordException(CrashlyticsUtils.RecordException(err))
    return err
}

/**
 * Reports like createInfoNotFoundError and keeps the original exception as the cause.
 */
fun createInfoParseError(type: String, fileName: String, guid: UUID?, name: String?, ex: Exception): InfoException {
    val err = InfoException("Can't parse info file for $type `$fileName`; guid = $guid; title = $name", ex)
    FirebaseCrashlytics.getInstance().recordException(CrashlyticsUtils.RecordException(err))
    return err
}

/**
 * Starts a coroutine in ib that collects ar with an empty block, so emitted values are discarded.
 * It runs until the collection finishes or ib is cancelled.
 */
fun launchCoroutine(ib: CoroutineScope, ar: Invoker) {
    ib.launch { ar.collect {} }
}

/**
 * Passing null stores null under the same tag key.
 */
fun setSavedStateRegistryOwner(view: View, t: SavedStateRegistryOwner?) {
    view.setTag(R.id.view_tree_saved_state_registry_owner, t)
}

/**
 * Numbers and booleans are rendered with toString, and strings are wrapped in double quotes. For
 * example, IntField(5) gives 5 and StringValue with value abc gives "abc". Any other type throws.
 */
fun primitiveToString(ph: JsonReadable): String {
    return when(ph){
        is BoolField -> {
            ph.value.toString()
        }
        is ByteField -> {
            ph.value.toString()
        }
        is FloatField -> {
            ph.value.toString()
        }
        is IntField -> {
            ph.value.toString()
        }
        is LongField -> {
            ph.value.toString()
        }
        is ShortField -> {
            ph.value.toString()
        }
        is DoubleField -> {
            ph.value.toString()
        }
        is StringValue -> {
            "\"${ph.value}\""
        }
        else -> throw IllegalArgumentException("Unknown field type ${ph.typeName()}")
    }
}

/**
 * Turns a token class byte into readable text for parser messages. Any value not listed, such as 0
 * or 3, reads as valid token.
 */
fun describeToken(b: Byte): String = when (b.toInt()) {
    1 -> "quotation mark '\"'"
    2 -> "string escape sequence '\\'"
    4 -> "comma ','"
    5 -> "colon ':'"
    6 -> "start of the object '{'"
    7 -> "end of the object '}'"
    8 -> "start of the array '['"
    9 -> "end of the array ']'"
    10 -> "end of the input"
    127 -> "invalid token"
    else -> "valid token"
}

/**
 * AppOpsManager.checkPackage throws SecurityException when packageName does not belong to uid, so
 * true means the uid owns the package. Only SecurityException maps to false; a missing service
 * throws NullPointerException out of the try.
 */
fun hasAppOpPermission(uid: Int, context: Context, packageName: String): Boolean {
    val manager = StoreSingleton.getInstance(context)
    return try {
        val appOpsManager = manager.context.getSystemService(Context.APP_OPS_SERVICE)
                as? AppOpsManager
            ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
        appOpsManager.checkPackage(uid, packageName)
        true
    } catch (ignored: SecurityException) {
        false
    }
}

/**
 * Normalizes a number by rounding toward zero
 * @param value - number to normalize
 * @returns truncated whole number
 */
fun truncateToWhole(value: Double): Double {
    // Example: -2.7 gives sign -1.0 and floor(2.7) = 2.0, so the result is -2.0. For -0.5,
    // floor(0.5) = 0.0 times -1.0 gives -0.0.
    return when {
        // Handle special cases first
        value.isNaN() -> 0.0 // NaN becomes 0
        value.isInfinite() -> value // Preserve infinities
        value == 0.0 || value == -0.0 -> value // Preserve zeros with their sign
        else -> {
            // Truncate toward zero by:
            // 1. Taking absolute value
            // 2. Flooring
            // 3. Restoring original sign
            val sign = if (value > 0) 1.0 else -1.0
            floor(value.absoluteValue) * sign
        }
    }
}

/**
 * 将 RuntimeValue 转换为 Java 原生对象
 * - NULL  -> null
 * - UNDEFINED -> ""
 * - Map -> 递归
 * - Array -> 递归
 * - 其他 -> 数值，非数值时为字符串
 */
fun toJavaObject(v: ScriptValue): Any? {
    // Converts recursively. Numbers come back as Double, and a value whose number is NaN comes
    // back as its string form. Array elements that convert to null are dropped rather than kept,
    // so [1, NULL, UNDEFINED] becomes [1.0, ""].
    return when (v) {
        ScriptValue.NULL -> null
        ScriptValue.UNDEFINED -> ""
        is MapValue -> toJavaMap(v)
        is ArrayValue -> {
            val list = ArrayList<Any>()
            var index = 0
            while (index < v.length()) {
                if (index >= v.length()) {
                    throw NoSuchElementException("Out of bounds index: $index")
                }
                val item = toJavaObject(v.get(index) as ScriptValue)
                index++
                if (item != null) {
                    list.add(item)
                }
            }
            list
        }
        else -> {
            val num = v.numberValue()
            if (!num.isNaN()) num else v.asString()
        }
    }
}

/**
 * Iterates a snapshot of the keys. A key whose value converts to null, which is the NULL case, is
 * left out of the map instead of stored with null.
 */
fun toJavaMap(vb: MapValue): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
    val keys = vb.map.keys.toList()
    for (key in keys) {
        toJavaObject(vb[key])?.also { this[key] = it }
    }
}

/**
 * commandId 为整数字符串，转换成 Int 后查找对应的指令
 * @param commandId
 * @return 对应的指令
 */
fun getCommandById(commandId: String?): CommandId {
    // A null or empty id throws IllegalArgumentException. A non-integer string throws
    // NumberFormatException from toInt before any lookup. A lookup that yields null throws
    // IllegalArgumentException naming the id.
    val command = if (commandId.isNullOrEmpty()) null else CommandId.BY_ID[commandId.toInt()]
    return command
        ?: throw IllegalArgumentException("Unsupported commandId $commandId")
}

/**
 * Uses runtime introspection to find the generated extension registry loader.
 */
fun loadExtensionRegistry(): Of0? {
    // Picks the loader class name, then loads and initializes the class through AppUtils' class
    // loader. It creates an instance with the public no-argument constructor and passes it to
    // register. Every reflective failure is rethrown as IllegalStateException.
    val classLoader = AppUtils::class.java.classLoader
    val loaderClassName = if (Of0::class.java == Of0::class.java) {
        "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"
    } else {
        val pkg = Of0::class.java.getPackage()
        // Ensure the package and the class that is calling this method is the same. Otherwise, we
        // should just bail.
        if (pkg != AppUtils::class.java.getPackage()) {
            throw IllegalArgumentException(Of0::class.java.name)
        }
        "${pkg.name}.BlazeGenerated${Of0::class.java.simpleName}Loader"
    }

    try {
        val clazz = Class.forName(loaderClassName, true, classLoader)
        try {
            return register(clazz.getConstructor().newInstance())
        } catch (e: NoSuchMethodException) {
            throw IllegalStateException(e)
        } catch (e: InstantiationException) {
            throw IllegalStateException(e)
        } catch (e: IllegalAccessException) {
            throw IllegalStateException(e)
        } catch (e: InvocationTargetException) {
            throw IllegalStateException(e)
        }
    } catch (e: ClassNotFoundException) {
        // When the loader class is absent, the scan runs over an iterator from an empty list, so
        // loaders stays empty and the function returns null.
        val iterator = try {
            emptyList<AppUtils>().iterator()
        } catch (e1: Throwable) {
            throw ServiceConfigurationError(e1.message, e1)
        }
        val loaders = ArrayList<Of0>()
        while (iterator.hasNext()) {
            try {
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
            } catch (e1: ServiceConfigurationError) {
                Logger.getLogger(RegistryLoader::class.java.name).logp(
                    Level.SEVERE,
                    "com.google.protobuf.GeneratedExtensionRegistryLoader",
                    "load",
                    "Unable to load " + Of0::class.java.simpleName,
                    e1
                )
                continue
            }
            throw NullPointerException()
        }
        // Exactly one loader is returned as it is; several would be merged through the static
        // combine method looked up on Of0.
        if (loaders.size == 1) {
            return loaders[0]
        }
        if (loaders.size == 0) {
            return null
        }
        try {
            return Of0::class.java.getMethod("combine", Collection::class.java).invoke(null, loaders) as Of0?
        } catch (e1: NoSuchMethodException) {
            throw IllegalStateException(e1)
        } catch (e1: IllegalAccessException) {
            throw IllegalStateException(e1)
        } catch (e1: InvocationTargetException) {
            throw IllegalStateException(e1)
        }
    }
    throw NullPointerException()
}

/**
 * The message names the operation and both counts; num 2 with three operands gives "requires 2
 * parameters found 3".
 */
fun checkExactParamCount(
    num: Int,
    operationName: String,
    operands: List<*>
) {
    if (operands.size != num) {
        throw IllegalArgumentException("$operationName operation requires $num parameters found ${operands.size}")
    }
}

/**
 * 指令计数加一，如果超过 1_000_000 则抛异常
 * @param runtimeState
 */
fun incrementInstructionCount(runtimeState: SupplierHolder) {
    // The counter is incremented through toInt32, so it wraps like a JS 32-bit integer. The limit
    // check comes before the write, so once the stored count is 1_000_000 the next call throws and
    // the stored value stays 1_000_000.
    val count = runtimeState.getValue("runtime.counter").numberValue()
    val instructionCount = toInt32(count + 1)
    if (instructionCount > 1_000_000) {
        throw IllegalStateException("Instructions allowed exceeded")
    }
    runtimeState.set("runtime.counter", NumberValue(instructionCount.toDouble()))
}

/**
 * 校验指令参数的个数
 * @param commandId 具体的指令
 * @param num 需要的参数个数
 * @param operands 具体的参数
 */
fun checkParamCount(
    commandId: CommandId,
    num: Int,
    operands: ArrayList<*>
) {
    // commandId.name becomes the operation name in the error message.
    checkExactParamCount(num, commandId.name, operands)
}

/**
 * Values of different runtime classes are never equal, so a number never equals a string.
 * Undefined and null of the same class are always equal. Numbers compare by value, with NaN
 * unequal to everything, itself included. Text and booleans compare by content, and all other
 * values by identity.
 */
fun strictEquals(first: ScriptValue, second: ScriptValue): Boolean {
    if (first.javaClass != second.javaClass) {
        return false
    }
    if (first !is UndefinedValue && first !is NullValue) {
        if (first is NumberValue) {
            if (!first.numberValue().isNaN() && !second.numberValue().isNaN()) {
                return first.numberValue().equals(second.numberValue())
            }
            return false
        }
        if (first is TextValue) {
            return first.value.equals((second as TextValue).value)
        }
        if (first is BooleanValue) {
            return first.booleanValue().equals(second.booleanValue())
        }
        return first === second
    }
    return true
}

/**
 * 将任意数值类型转换为 32 位有符号整数 (对应 JS ToInt32)
 */
fun toInt32(value: Double): Int {
    // 0. Handle special cases
    if (value.isNaN() || value.isInfinite() || value == 0.0) {
        return 0
    }

    // 1. Get sign and absolute value
    val sign = if (value > 0) 1.0 else -1.0
    // Example: 3000000000.7 truncates to 3000000000.0, which the modulo keeps; toLong then toInt
    // keeps the low 32 bits, giving -1294967296. Because % keeps the dividend's sign, -1.5
    // truncates to -1.0 and stays -1.
    val absValue = value.absoluteValue

    // 2. Floor and multiply by sign (Truncate toward zero)
    val truncated = floor(absValue) * sign

    // 3. Modulo 2^32 (Result range: [-2^31, 2^31-1], equivalent to ToInt32)
    // ( value % 4294967296 ) | 0
    // 4294967296 is 2^32
    val mod = truncated % 4294967296.0

    // 4. Convert to Long first to handle wrap-around correctly, then cast to Int
    return mod.toLong().toInt()
}

/**
 * 校验参数最小值
 * @param num
 * @param operationName
 * @param operands
 */
fun checkMinParamCount(
    num: Int,
    operationName: String,
    operands: List<*>
) {
    // Having exactly num operands passes; only fewer throws.
    if (operands.size < num) {
        throw IllegalArgumentException("$operationName operation requires at least $num parameters found ${operands.size}")
    }
}

/**
 * Codes 0 to 125 are looked up in ByteTable.table; every code of 126 or more maps to 0 without
 * touching the table.
 */
fun charToByte(c: Char): Byte = if(c.code.toUInt() < 126u) ByteTable.table[c.code] else 0

fun checkMinParams(commandId: CommandId, num: Int, operands: ArrayList<*>) {
    checkMinParamCount(num, commandId.name, operands)
}

/**
 * Reads the enforcement flag at index 1 of ThemeEnforcement, defaulting to false, and recycles
 * that array before checking. Material attributes are checked only when the flag is set and
 * isMaterialTheme fails to resolve or resolves to the value the condition tests for. AppCompat
 * attributes are checked on every call, so a theme without colorPrimary always throws.
 */
fun ensureThemeAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    var enforceMaterialTheme = false
    val ta = context.obtainStyledAttributes(
        attrs, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes
    )
    enforceMaterialTheme = ta.getBoolean(
        1,
        enforceMaterialTheme
    )
    ta.recycle()
    if(enforceMaterialTheme) {
        val tv = TypedValue()
        if(!context.theme.resolveAttribute(R.attr.isMaterialTheme.toInt(), tv, true) || tv.type == 18 && tv.data == 0) {
            checkThemeAttrs(context, materialAttrs, "Theme.MaterialComponents")
        }
    }
    checkThemeAttrs(context, appCompatAttrs, "Theme.AppCompat")
}

/**
 * 检查值是否为非负整数
 */
fun isWholeNumber(value: ScriptValue?): Boolean {
    if (value == null) return false
    // Examples: 3.0 passes; 3.5, -1.0 and NaN fail. -0.0 passes because -0.0 >= 0 is true, and
    // positive infinity passes because floor returns it unchanged.
    val d = value.numberValue()
    return !d.isNaN() && d >= 0 && d == floor(d)
}

fun checkTextAppearance(
    context: Context,
    attrs: AttributeSet?,
    styleableRes: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceAttributes: Int
) {
    // Acts only when the ThemeEnforcement flag at index 2 is set. Each value in
    // textAppearanceAttributes is an index into styleableRes, and all of them must resolve to a
    // resource id. With none given, index 0 of ThemeEnforcement must resolve instead.
    val ta = context.obtainStyledAttributes(
        attrs, com.google.android.material.R.styleable.ThemeEnforcement,
        defStyleAttr, defStyleRes
    )
    val enforceTextAppearance: Boolean = ta.getBoolean(2, false)
    if(!enforceTextAppearance) {
        ta.recycle()
        return
    }
    var compliant = false
    // Stops at the first missing attribute; indices [0, 3] where index 3 has no resource leave
    // compliant false.
    if(textAppearanceAttributes.isNotEmpty()) {
        val a =
            context.obtainStyledAttributes(attrs, styleableRes, defStyleAttr, defStyleRes)
        compliant = true
        for (it in textAppearanceAttributes) {
            if(a.getResourceId(it, -1) == -1) {
                compliant = false
                break
            }
        }
        a.recycle()
    }
    else {
        compliant = ta.getResourceId(0, -1) != -1
    }
    // Both arrays are recycled before the exception below, so neither is held on the failing path.
    ta.recycle()
    if(!compliant) {
        throw IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
    }
}

/**
 * 校验最大参数数量
 * @param operationName 操作名称
 * @param num 最大参数数量
 * @param operands 具体的参数
 */
fun checkMaxParamCount(
    operationName: String,
    num: Int,
    operands: ArrayList<*>
) {
    // Unlike checkExactParamCount and checkMinParamCount, this takes the operation name first, so
    // the argument order differs.
    if (operands.size > num) {
        throw IllegalArgumentException("$operationName operation requires at most $num parameters found ${operands.size}")
    }
}

/**
 * Without an AttributeSet, obtainStyledAttributes resolves against the context theme only. The
 * array is recycled before the throw, so it is released on both paths.
 */
fun checkThemeAttrs(context: Context, attrs: IntArray, name: String) {
    val a = context.obtainStyledAttributes(attrs)
    for (i in attrs.indices) {
        if (!a.hasValue(i)) {
            a.recycle()
            throw IllegalArgumentException(
                "The style on this component requires your app theme to be " +
                        name + " (or a descendant)."
            )
        }
    }
    a.recycle()
}

/**
 * With no pending throwable, an exception from close propagates. With one, the close exception is
 * added as suppressed and swallowed, so the original remains the one thrown. A null closeable does
 * nothing.
 */
fun closeAndAddSuppressed(closeable: Closeable?, throwable: Throwable?) {
    if (closeable == null) {
        return
    }
    if (throwable == null) {
        closeable.close()
    } else {
        try {
            closeable.close()
        } catch (throwable2: Throwable) {
            throwable.addSuppressed(throwable2)
        }
    }
}

/**
 * Works on the drawable's current state. A BitmapDrawable's own bitmap is reused and paired with
 * nullPool, and an Animatable yields null. Anything else is drawn into a bitmap taken from z,
 * which must then be non-null.
 */
fun drawableToBitmap(z: BitmapPool?, drawable: Drawable, width: Int, height: Int): ResourceWrapper? {
    var width = width
    var height = height
    var result: Bitmap? = null
    val current = drawable.current
    var usePool = false
    if (current is BitmapDrawable) {
        result = current.bitmap
    } else if (current is Animatable) { // Do nothing.
    } else {
        // Int.MIN_VALUE asks for the original size, which cannot be met without an intrinsic
        // dimension. In that case only a warning is logged and the result stays null.
        if (width == Int.MIN_VALUE && current.intrinsicWidth <= 0) {
            if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                Log.w(
                    "DrawableToBitmap",
                    "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no"
                            + " intrinsic width"
                )
            }
        } else if (height == Int.MIN_VALUE && current.intrinsicHeight <= 0) {
            if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                Log.w(
                    "DrawableToBitmap",
                    "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no"
                            + " intrinsic height"
                )
            }
        } else {
            // Positive intrinsic sizes replace the requested ones: a request of 100x100 with
            // intrinsic width 48 and height -1 draws at 48x100.
            if (current.intrinsicWidth > 0) {
                width = current.intrinsicWidth
            }
            if (current.intrinsicHeight > 0) {
                height = current.intrinsicHeight
            }
            // Drawing holds the lock from TransformationUtils.getBitmapDrawableLock, and the
            // finally releases it even if draw throws.
            val lock = TransformationUtils.getBitmapDrawableLock()
            lock.lock()
            result = z!!.get(width, height, Bitmap.Config.ARGB_8888)
            try {
                val canvas = Canvas(result)
                current.setBounds(0, 0, width, height)
                current.draw(canvas)
                // Detaches the bitmap from the canvas before the lock is released.
                canvas.setBitmap(null)
            } finally {
                lock.unlock()
            }
        }
        // Set for every drawable that is neither a BitmapDrawable nor Animatable, including the
        // warning paths where result stays null and null is returned.
        usePool = true
    }
    val pool = if (usePool) z else nullPool
    return if (result != null) ResourceWrapper(pool, result) else null
}

fun checkToIndex(i: Int, i2: Int) {
    // Equal values pass; checkToIndex(5, 4) throws with toIndex (5) is greater than size (4).
    if (i > i2) throw IndexOutOfBoundsException("toIndex ($i) is greater than size ($i2).")
}

/**
 * Encodes s with the media type's charset when it declares one. Otherwise UTF-8 is used and the
 * type is rewritten with an explicit charset, so text/plain becomes text/plain; charset=utf-8. If
 * that rewrite throws IllegalArgumentException, the body carries no media type.
 */
fun toRequestBody(s: String, g: MediaType): RequestBody {
    var mediaType: MediaType? = g
    var a = Charsets.UTF_8
    val mediaTypeOrNull = g.charset(null)
    if(mediaTypeOrNull == null) {
        try {
            mediaType = "$g; charset=utf-8".toMediaTypeOrNull()
        }
        catch(ignored: IllegalArgumentException) {
            mediaType = null
        }
    }
    else {
        a = mediaTypeOrNull
    }
    val charset = a
    val bytes = s.toByteArray(charset)
    // Inside run, this is the ByteArray, so toRequestBody resolves to OkHttp's byte-array
    // extension over the whole array, and return leaves the enclosing function.
    return bytes.run {
        val size = this.size
        checkOffsetAndCount(this.size.toLong(), 0, size.toLong())
        return toRequestBody(mediaType, 0, size)
    }
}

/**
 * The prototype ph only chooses which JsonReader call reads the current value, and the reader
 * throws if the value is of another kind. Byte and Short are read as Int and narrowed, so 300
 * becomes the Byte 44; Float is read as Double and narrowed. A JSON null for a string is consumed
 * and becomes an empty StringValue.
 */
fun readPrimitive(ph: JsonReadable, abs: JsonReader): JsonReadable {
    return when(ph){
        is BoolField -> {
            BoolField(abs.nextBoolean())
        }
        is ByteField -> {
            ByteField(abs.nextInt().toByte())
        }
        is FloatField -> {
            FloatField(abs.nextDouble().toFloat())
        }
        is IntField -> {
            IntField(abs.nextInt())
        }
        is LongField -> {
            LongField(abs.nextLong())
        }
        is ShortField -> {
            ShortField(abs.nextInt().toShort())
        }
        is DoubleField -> {
            DoubleField(abs.nextDouble())
        }
        is StringValue -> {
            val s = when(abs.peek()) {
                JsonToken.NULL -> {
                    abs.nextNull()
                    null
                }
                else -> abs.nextString()
            }
            StringValue(s ?: "")
        }
        else -> throw IllegalArgumentException("Unknown field type ${ph.typeName()}")
    }
}

/**
 * A missing class or method, a null or non-Set result, any element that is not an IntArray, or any
 * other Throwable all give an empty set. Callers therefore get either the whole platform set or
 * nothing.
 */
fun loadEmojiConsistencySet(): Set<*> {
    return try {
        Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)?.let {
            (it as? Set<*>)?.let {
                for(element in it) {
                    if(element !is IntArray) {
                        return setOf<Any>()
                    }
                }
                it
            } ?: setOf<Any>()
        } ?: setOf<Any>()
    }
    catch(ignored: Throwable) {
        setOf<Any>()
    }
}

/**
 * Caches one holder on refHolder and reuses it only while it wraps the same database. Otherwise a
 * new holder replaces it, so alternating between two databases creates a new holder on each
 * switch.
 */
fun getOrCreateDatabaseHolder(refHolder: Bl, sqLiteDatabase: SQLiteDatabase): DatabaseHolder {
    return refHolder.databaseHolder?.takeIf {
        it.database == sqLiteDatabase
    } ?: DatabaseHolder(sqLiteDatabase).apply {
        refHolder.databaseHolder = this
    }
}

/**
 * Calls each handler in CoroutineHandlers.handlers in order, and a handler that throws does not
 * stop the rest. Its failure goes to the current thread's uncaught exception handler, wrapped with
 * e suppressed unless it rethrew e itself. After the loop, e always reaches that handler too, with
 * a ContextException for th added as suppressed when possible.
 */
fun handleCoroutineException(th: CoroutineContext, e: Throwable) {
    for(it in CoroutineHandlers.handlers) {
        try {
            it.handleException(th, e)
        }
        catch(w: Throwable) {
            val currentThread: Thread =
                Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(
                currentThread, if (e !== w) {
                    RuntimeException(
                        "Exception while trying to handle coroutine exception", w
                    ).apply { addSuppressed(e) }
                } else e
            )
        }
    }
    try {
        e.addSuppressed(ContextException(th))
    } catch (ignored: Throwable) {
    }
    val currentThread: Thread =
        Thread.currentThread()
    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
}

/**
 * 计算类型哈希值
 */
fun computeTypeHash(u: ConfigNode, typeParams: Array<ConfigNode>): Int {
    // Combines three parts with the 31 multiplier: the type name with the type parameters' content
    // hash, the children's type names, and the children's options. The countdown visits index size
    // minus remaining, so three children are read as 0, 1, 2 and order matters. Null names or
    // options count as 0.
    var result = u.typeName.hashCode()
    // 基础哈希计算
    result = 31 * result + typeParams.contentHashCode()
    // 计算子元素名称哈希
    var namesHash = 1
    var remaining = u.size()
    while (remaining > 0) {
        val child = u.getChild(u.size() - remaining)
        remaining--
        namesHash = 31 * namesHash + (child.typeName?.hashCode() ?: 0)
    }
    result = 31 * result + namesHash
    // 计算选项哈希
    var optionHash = 1
    remaining = u.size()
    while (remaining > 0) {
        val options = u.getChild(u.size() - remaining).options
        remaining--
        optionHash = 31 * optionHash + (options?.hashCode() ?: 0)
    }
    result = 31 * result + optionHash
    return result
}

/**
 * Returns false unless hasAppOpPermission confirms callingUid owns com.google.android.gms and its
 * package info can be read with signatures. iv.e is then tried with false and, failing that, with
 * true. The second case passes only when PlayServicesAvailability.isAvailable also holds for
 * instance.a; otherwise a warning is logged.
 */
fun isGooglePlayServicesSigned(context: Context, callingUid: Int): Boolean {
    var z: Boolean
    if(hasAppOpPermission(callingUid, context, "com.google.android.gms")) {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo(
                "com.google.android.gms",
                PackageManager.GET_SIGNATURES
            )
        } catch (unused: PackageManager.NameNotFoundException) {
            // A missing package is logged at debug level, only when that level is loggable, and
            // the check returns false.
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d(
                    "UidVerifier",
                    "Package manager can't find google play services package, defaulting to false"
                )
            }
            return false
        }
        val instance = iv.b(context)
        if (packageInfo != null) {
            if (iv.e(packageInfo, false)) {
                return true
            }
            if (iv.e(packageInfo, true)) {
                val applicationContext: Context = instance.a as Context
                if (PlayServicesAvailability.isAvailable(applicationContext)) {
                    return true
                }
                Log.w(
                    "GoogleSignatureVerifier",
                    "Test-keys aren't accepted on this build."
                )
                return false
            }
        }
        z = false
    } else {
        z = false
    }
    return z
}
