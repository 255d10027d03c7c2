package unnamed

import android.database.Cursor
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.content.BroadcastReceiver as ProfileInstallReceiver
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one payload whose runtime class is fixed by `type` at construction; each method casts
 * payload to the class it needs, so calling a method meant for another type throws
 * ClassCastException.
 */
class TaggedWrapper : DismissCommand, FileEncoder, LevelCallback,
    SessionFileProvider, TaskCompleteListener, CollectSource, EventCallback, TaskSuccessListener,
    TaskFailureListener, TaskCancelListener {
    var type: Int
    var payload : Any?

    constructor(type: Int, any: Any?) {
        this.type = type
        payload = any
    }

    constructor(type: Int, any: Boolean) {
        this.type = type
        payload = null
    }

    /**
     * Entries are copied into a new EnumMap, so later puts here do not change the caller's map.
     */
    constructor(ems: EnumMap<*, *>) {
        type = ENUM_MAP
        payload = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        (payload as EnumMap<ConsentType, ConsentSource>).putAll(ems as Map<out ConsentType, ConsentSource>)
    }

    constructor(provider: InstanceProvider) : super() {
        type = DATA_HOLDER
        payload = provider
    }

    constructor(store: ModelStore, factory: ModelFactory) : this(store, factory, MutableExtras(0))

    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) : super() {
        type = 15
        payload = ViewModelLookup(store, factory, extras)
    }

    constructor(source: SafeCollectSource) {
        type = SAFE_COLLECT
        payload = source
    }

    constructor(threadFactory: WorkerThreadFactory) : super() {
        type = 12
        // Zero core threads, no practical maximum and a SynchronousQueue: each task goes straight
        // to an idle thread or a new one, and threads idle for 60 seconds end, so an unused pool
        // shrinks to none.
        payload = ThreadPoolExecutor(
            0, Int.MAX_VALUE,
            60L, TimeUnit.SECONDS,
            SynchronousQueue(), threadFactory
        )
    }
    constructor(type: Int) {
        this.type = type
        // Any type not listed here gets an empty LinkedHashMap.
        payload = when (type) {
            LATCH -> {
                CountDownLatch(1)
            }
            RATE_URI_IMPL ->{
                Task()
            }
            ENUM_MAP -> {
                EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            }
            CONTAINER -> {
                LinkedHashSet<Any>()
            }
            else ->{
                LinkedHashMap<Any, Any>()
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(jsonObject: JSONObject): CrashSettings {
        // Throws JSONException if "settings_version" is missing or not an integer.
        val version = jsonObject.getInt("settings_version")
        // Only settings version 3 has its own transform; any other version logs an error and falls
        // back to default values rather than failing.
        val settingsJsonTransform: SettingsJsonTransform = when (version) {
            3 -> TaggedTransform(25)
            else -> {
                val message =
                    "Could not determine SettingsJsonTransform for settings version $version. Using default settings values."
                Log.e("FirebaseCrashlytics", message, null)
                FallbackTransform(27)
            }
        }
        return settingsJsonTransform.buildFromJson(payload as TaggedTransform, jsonObject)
    }

    fun loadConfigMap(): Any {
        with(payload as ConfigurationContentLoader){
            // Every failure path below returns an empty map, so callers always fall back to
            // defaults and never see a partial set.
            val acquireUnstableContentProviderClient = resolver.acquireUnstableContentProviderClient(uri)
            if (acquireUnstableContentProviderClient == null) {
                Log.w(
                    "ConfigurationContentLdr",
                    "Unable to acquire ContentProviderClient, using default values"
                )
                return emptyMap<Any,Any>()
            }
            try {
                val query: Cursor? = acquireUnstableContentProviderClient.query(
                    uri,
                    ConfigurationContentLoader.PROJECTION, null as String?, null as Array<String>?, null as String?
                )
                if (query == null) {
                    Log.w(
                        "ConfigurationContentLdr",
                        "ContentProvider query returned null cursor, using default values"
                    )
                    return emptyMap<Any,Any>()
                }
                try {
                    val count: Int = query.count
                    if (count == 0) {
                        return emptyMap<Any,Any>()
                    }
                    val abstractMap: MutableMap<String, String>
                    // Up to 256 rows go into a CompactMap sized exactly to the row count.
                    if (count <= 256) {
                        abstractMap = CompactMap(count)
                    } else {
                        // With load factor 1.0 the threshold equals the rounded-up capacity, so
                        // `count` entries never trigger a resize; e.g. 300 rows give capacity 512.
                        abstractMap = HashMap<String, String>(count, 1.0f)
                    }
                    while (query.moveToNext()) {
                        // Column 0 is the key and column 1 the value; a repeated key keeps the
                        // last row's value.
                        abstractMap.put(query.getString(0), query.getString(1))
                    }
                    // moveToNext stops early if the provider dies mid-read; a cursor not after its
                    // last row means the map is partial, so it is dropped and defaults are used
                    // instead.
                    return if (!query.isAfterLast) {
                        Log.w(
                            "ConfigurationContentLdr",
                            "Cursor read incomplete (ContentProvider dead?), using default values"
                        )
                        emptyMap<Any,Any>()
                    } else abstractMap
                } finally {
                    query.close()
                }
            } catch (remoteException: RemoteException) {
                Log.w(
                    "ConfigurationContentLdr",
                    "ContentProvider query failed, using default values",
                    remoteException
                )
                return emptyMap<Any,Any>()
            } finally {
                // Runs on every path, including the early returns, after the cursor has been
                // closed.
                acquireUnstableContentProviderClient.release()
            }
        }
    }

    /**
     * Routes a message to the log channel picked by level and flags, passing up to three arguments.
     */
    fun logMessage(
        apiFramework: Int,
        message: String,
        args: List<Any?>,
        log: Boolean,
        debug: Boolean
    ) {
        val omSdkController: LoggingComponent = payload as LoggingComponent
        val channel: LogChannel = when (LogLevelSwitch.MAPPING[EnumIndex.ordinalOf(apiFramework)]) {
            1 -> omSdkController.logger().verbose
            // When both flags are set, `log` wins over `debug`.
            2 -> if (log) omSdkController.logger().serviceError else if (debug) omSdkController.logger().remoteError else omSdkController.logger().error
            3 -> if (log) omSdkController.logger().serviceWarn else if (debug) omSdkController.logger().remoteWarn else omSdkController.logger().warn
            4 -> omSdkController.logger().info
            else -> omSdkController.logger().debug
        }
        // Only one to three arguments are forwarded; an empty list or more than three logs the
        // message alone. The three-argument call takes the message first.
        when (args.size) {
            1 -> channel.logOneArg(args[0], message)
            2 -> channel.logTwoArgs(args[0], args[1], message)
            3 -> channel.logThreeArgs(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    fun putSourceFromCode(
        consentType: ConsentType,
        maskHashCode: Int
    ) {
        // Unlisted codes map to UNSET; both -20 and 0 map to API.
        val source = when (maskHashCode) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else ->  ConsentSource.UNSET
        }
        (payload as EnumMap<ConsentType, ConsentSource>)[consentType] = source
    }
    fun putSource(
        consentType: ConsentType,
        maskHashCode: ConsentSource
    ) {
        (payload as EnumMap<ConsentType, ConsentSource>)[consentType] = maskHashCode
    }

    fun query(container: InstanceContainer): Any {
        return (payload as InstanceProvider).get()
    }

    override fun getRoot(): ExitInfo? {
        return (payload as SessionFiles).core?.root as ExitInfoRecord?
    }

    override fun dismissView(view: View): Boolean {
        with(payload as SwipeDismissBehavior<*>){
            if (this.canSwipeDismissView(view)) {
                val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                val direction = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(this)
                val right = direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl || direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl
                // Moves the view one full width off screen: left for start-to-end swipes in RTL or
                // end-to-start in LTR, right otherwise, then hides it before notifying the
                // listener.
                view.offsetLeftAndRight(if (right) -view.width else view.width)
                view.alpha = 0f
                listener?.onDismiss(view)
                return true
            } else {
                return false
            }
        }
    }

    override val cacheDir: File
        get() = (payload as SessionFiles).cacheDir
    override val tempDir: File
        get() = (payload as SessionFiles).core!!.tempDir as File

    override fun applyLevel(currentIndex: Int) {
        (payload as LevelReceiver).applyLevel(currentIndex)
    }

    override val filesDir: File
        get() = (payload as SessionFiles).filesDir


    override fun onEvent(event: CallbackEvent) {
        return (payload as EventReceiver).onEvent(event)
    }

    override fun encodeToFile(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        with(payload as BufferPool){
            // The 64 KiB buffer is borrowed from the pool and returned in finally, even when the
            // copy fails.
            val buffer = get(65536, ByteArray::class.java) as ByteArray
            var success = false
            var os: OutputStream? = null
            try {
                os = FileOutputStream(file)
                var lenRead: Int
                while (stream.read(buffer).also { lenRead = it } != -1) {
                    os.write(buffer, 0, lenRead)
                }
                // Closed here so a failing close counts as a failed encode; the close in finally
                // only matters on the error path, and its exception is ignored.
                os.close()
                success = true
            } catch (e: IOException) {
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
                }
            } finally {
                if (os != null) {
                    try {
                        os.close()
                    } catch (e: IOException) {
                        // Do nothing.
                    }
                }
                put(buffer)
            }
            // True only when every byte was copied and the file closed; on IOException a partial
            // file may remain. The input stream is left open.
            return success
        }
    }

    override fun reset() {
        return (payload as LevelReceiver).reset()
    }

    override val packsDir: File
         get() = (payload as SessionFiles).packsDir

    /**
     * Success and failure both release the same latch, so a waiter wakes either way.
     */
    override fun invoke()  {
        (payload as CountDownLatch).countDown()
    }

    override fun fail(e: Exception) {
        (payload as CountDownLatch).countDown()
    }

    override fun getBackupDir(): File {
        return (payload as SessionFiles).backupDir
    }

    override val logDir: File
        get() = (payload as SessionFiles).logDir

    override suspend fun collect(collector: Collector) {
        when (type) {
            SAFE_COLLECT -> {
                // Wraps the collector so emissions are checked against the collecting context.
                val safeCollector = CheckedCollector(collector, coroutineContext)
                // Release runs even if collection throws or is cancelled.
                try {
                    (payload as SafeCollectSource).collectSafely(safeCollector)
                } finally {
                    safeCollector.release()
                }
            }
            else -> (payload as SharedCollectSource).collect(TaggedCollector(collector, 8))
        }
    }

    fun onResult(resultCode: Int, resultData: Serializable) {
        // Code 9 and any code outside 1 to 11 give an empty message.
        val resultMessage = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6 to 8 are failures, logged as errors with resultData as the cause, so resultData
        // must then be a Throwable or null.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultMessage, resultData as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMessage)
        }

        with(payload as ProfileInstallReceiver){
            setResultCode(resultCode)
        }
    }

    fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * An error takes precedence over cancellation; only a task without an error is checked for
     * cancel, and that check requires a TaskImpl.
     */
    override fun onTaskComplete(task: Task2) {
        val res = task.error()
        if (res != null) {
            with(payload as PendingContinuation) { complete(Outcomes.failure(res)) }
        } else {
            if ((task as Task).canceled) {
                with(payload as PendingContinuation) { cancel(null) }
            } else {
                with(payload as PendingContinuation) { complete(task.result) }
            }
        }
    }

    override
    fun toString(): String {
        return when (type) {
            ENUM_MAP -> {
                val sb = StringBuilder()
                // Output is '1' followed by one code per ConsentType in declaration order, with
                // absent entries written as UNSET's code.
                sb.append('1')
                for (i in ConsentType.values()) {
                    sb.append(((this.payload as EnumMap<ConsentType, ConsentSource>)[i] ?: ConsentSource.UNSET).code)
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    fun getOrCreateViewModel(screen: kotlin.jvm.internal.ClassReference): BaseViewModel {
        val c = ViewModelLookup.FQ_NAMES
        val name = screen.jClass

        // Anonymous and local classes have no stable name and are rejected. Primitive arrays take
        // their FQ_NAMES entry plus "Array"; other arrays, or a primitive missing from FQ_NAMES,
        // become "kotlin.Array". Other classes prefer the FQ_NAMES entry over canonicalName.
        val canonicalName: String? = when {
            name.isAnonymousClass -> {
                null
            }
            name.isLocalClass -> {
                null
            }
            name.isArray -> {
                val componentClass = name.componentType
                (if (componentClass.isPrimitive) {
                    (c[componentClass.name] as String?)?.let { "${it}Array" }
                } else {
                    null
                }) ?: "kotlin.Array"
            }
            else -> {
                (c[name.name] as String?
                    ?: name.canonicalName)
            }
        }
        // A null name from any branch ends in the exception below.
        if (canonicalName != null) {
            return (this.payload as ViewModelLookup).get(screen, "androidx.lifecycle.ViewModelProvider.DefaultKey:${canonicalName}")
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    override fun onValue(values: Any?) {
        when (type) {
            SDK_EVENT_RECEIVER -> { with(payload as SuccessRelay) { (target as RelayTarget).callback.notifyDone() } }
            else -> { with(payload as CountDownLatch) { countDown() } }
        }
    }

    fun addMigrations(vararg migrations: DbMigration) {
        for (migration in migrations) {
            // The migrations from one start version sit under that version in the payload map, in
            // a table created on first use and keyed by end version.
            val migrations = with(payload as LinkedHashMap<Any,Any>){
                get(migration.startVersion)?.let { it as TreeMap<Any, Any> }
                    ?: TreeMap<Any, Any>().also { set(migration.startVersion, it) }
            }
            // An entry already present is replaced, with a warning naming both.
            migrations[migration.endVersion]?.let {
                Log.w("ROOM", "Overriding migration $it with $migration")
            }
            migrations[migration.endVersion] = migration
        }
    }

    /**
     * Serialises removals only against other synchronized calls on this same wrapper.
     */
    @Synchronized
    fun removeRoute(route: NetRoute){
        with(payload as LinkedHashSet<NetRoute>) {
            remove(route)
        }
    }

    companion object{
        private const val LATCH = 22
        private const val DATA_HOLDER = 2
        private const val SAFE_COLLECT = 5
        private const val RATE_URI_IMPL = 24
        private const val SDK_EVENT_RECEIVER = 21
        private const val ENUM_MAP = 23
        private const val CONTAINER = 4

        @JvmStatic
        fun fromString(str: String?): TaggedWrapper{
            // Only a string of exactly one character is decoded; null, empty or longer input
            // yields UNINITIALIZED.
            val resultConsentDecisionType = if (!TextUtils.isEmpty(str)
                && str!!.length <= 1) {
                ConsentCodec.decode(str[0])
            } else {
                ConsentValue.UNINITIALIZED
            }

            return TaggedWrapper(25, resultConsentDecisionType)
        }
    }
}
