/*
 * Declares the callback roles, data carriers and small helpers that the tagged wrapper classes
 * implement or pass around: task and continuation listeners, crash-report folders and settings
 * parsing, consent codes, log channels and flow collectors. Most are bare interfaces. The logic
 * lives in CheckedCollector, which guards emissions; TaggedCollector, which maps values; the
 * settings transforms, which fill gaps in the JSON with defaults; ConsentCodec; and LogChannel.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.view.View
import java.io.File
import java.util.concurrent.ThreadFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// The roles of the merged TaggedWrapper hub: each interface is one library callback it serves.

/** Material SwipeDismissBehavior's dismiss step for a view. */
interface DismissCommand {
    fun dismissView(view: View): Boolean
}

/** Glide's stream Encoder: writes data to a file. */
interface FileEncoder {
    /**
     * Returns true when the data was written to the file.
     */
    fun encodeToFile(data: Any, file: File, options: EncodeOptions): Boolean
}

typealias EncodeOptions = com.bumptech.glide.load.Options
typealias BufferPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

/** A level-list target: applyLevel selects a level, reset goes back to the first. */
interface LevelCallback {
    fun applyLevel(currentIndex: Int)
    fun reset()
}

typealias LevelReceiver = LevelCallback

/** Crash-report session folders. */
interface SessionFileProvider {
    /**
     * May return null, so callers must handle a missing root.
     */
    fun getRoot(): ExitInfo?
    val cacheDir: File
    val tempDir: File
    val filesDir: File
    val packsDir: File
    fun getBackupDir(): File
    val logDir: File
}

/** Information about how the process last ended. */
interface ExitInfo

/** The recorded exit information of a session. */
class ExitInfoRecord(val reason: Int, val timestamp: Long) : ExitInfo

/** The per-session working folders and the current session's core record. */
class SessionCore(@JvmField val root: Any?, @JvmField val tempDir: Any?)

/** Crash-report folders of the app and its current session. */
class SessionFiles(
    val cacheDir: File,
    val filesDir: File,
    val packsDir: File,
    val backupDir: File,
    val logDir: File,
    @JvmField var core: SessionCore?,
)

/** Play-services task listeners. */
interface TaskCompleteListener {
    fun onTaskComplete(task: Task2)
}

interface TaskSuccessListener {
    fun onValue(values: Any?)
}

interface TaskFailureListener {
    fun fail(e: Exception)
}

interface TaskCancelListener {
    fun invoke()
}

/** A continuation waiting on a task: complete with a result value, or cancel. */
interface PendingContinuation {
    fun complete(value: Any?)
    fun cancel(cause: Throwable?)
}

/** Result values for PendingContinuation.complete. */
object Outcomes {
    /**
     * Wraps e in a failed kotlin Result boxed as Any, so complete(Outcomes.failure(e)) hands the
     * waiter a failure rather than a plain value.
     */
    @JvmStatic
    fun failure(e: Throwable): Any = Result.failure<Any?>(e)
}

/** Measurement SDK success relay: tells its target's callback that the work is done. */
class SuccessRelay(@JvmField val target: Any?)

class RelayTarget(@JvmField val callback: RelayCallback)

interface RelayCallback {
    fun notifyDone()
}

/** A callback for SDK events. */
interface EventCallback {
    fun onEvent(event: CallbackEvent)
}

typealias EventReceiver = EventCallback

/** An SDK event. */
interface CallbackEvent

/** kotlinx flow roles. */
typealias CollectSource = Flow<Any?>
typealias SharedCollectSource = Flow<Any?>
typealias Collector = FlowCollector<Any?>
typealias WorkerThreadFactory = ThreadFactory
typealias DbMigration = androidx.room.migration.Migration
typealias NetRoute = okhttp3.Route

/** A flow body run through a context-checking collector (kotlinx AbstractFlow.collectSafely). */
interface SafeCollectSource {
    suspend fun collectSafely(collector: FlowCollector<Any?>)
}

/**
 * Checks that values are emitted from the collecting coroutine's context (kotlinx SafeCollector);
 * after release it takes no more values.
 */
class CheckedCollector(private val collector: FlowCollector<Any?>, private val context: CoroutineContext) :
    FlowCollector<Any?> {
    /**
     * Once release sets this, every later emit fails its first check.
     */
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector was released" }
        // The emitting coroutine's Job must be the very Job of the captured context. Emitting from
        // inside withContext or from a launched child runs under a new Job and throws, while two
        // absent Jobs compare equal and pass.
        val current = kotlin.coroutines.coroutineContext
        check(current[kotlinx.coroutines.Job] === context[kotlinx.coroutines.Job]) {
            "Flow invariant is violated: emission from another coroutine is detected."
        }
        // Only values that pass both checks reach the downstream collector.
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}

/**
 * A mapping collector: kind 8 passes on the `serverPack` part of each value (a loaded pack's
 * details); other kinds pass values unchanged.
 */
class TaggedCollector(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // For kind 8 the value's getServerPack is called by reflection, so a non-null value
        // without that public method throws NoSuchMethodException; null passes through as null.
        collector.emit(
            if (kind == 8 && value != null) value.javaClass.getMethod("getServerPack").invoke(value) else value
        )
    }
}

/** A DI container that instances are looked up in. */
interface InstanceContainer

/** Consent types of the measurement SDK, in storage order. */
enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

/** Where a consent setting came from, with its one-character storage code. */
enum class ConsentSource(val code: Char) {
    /**
     * Each code is the digit of its ordinal, from UNSET '0' to FAILSAFE '9'.
     */
    UNSET('0'), REMOTE_DEFAULT('1'), REMOTE_DELEGATION('2'), MANIFEST('3'), INITIALIZATION('4'), API('5'),
    CHILD_ACCOUNT('6'), TCF('7'), REMOTE_ENFORCED_DEFAULT('8'), FAILSAFE('9'),
}

/** A stored consent decision. */
enum class ConsentValue(val code: Char) { UNINITIALIZED('-'), POLICY('+'), DENIED('0'), GRANTED('1') }

/** Reads a consent decision from its one-character code. */
object ConsentCodec {
    /**
     * Searches all values by code; an unknown character such as 'x' falls back to UNINITIALIZED,
     * the same result as '-'.
     */
    @JvmStatic
    fun decode(c: Char): ConsentValue = ConsentValue.values().firstOrNull { it.code == c } ?: ConsentValue.UNINITIALIZED
}

/** Builds Crashlytics settings from their JSON. */
interface SettingsJsonTransform {
    fun buildFromJson(source: TaggedTransform, json: JSONObject): CrashSettings
}

/** Settings JSON version 3: reads the values the JSON holds, with Crashlytics' defaults. */
open class TaggedTransform(@JvmField val kind: Int) : SettingsJsonTransform {
    override fun buildFromJson(source: TaggedTransform, json: JSONObject): CrashSettings {
        // Missing sections become empty objects, so every opt call below falls back to its
        // default.
        val features = json.optJSONObject("features") ?: JSONObject()
        val onDemand = json.optJSONObject("on_demand") ?: JSONObject()
        // cache_duration is in seconds: with no expires_at and a cache_duration of 60, the expiry
        // is now plus 60000 milliseconds. This default is computed even when expires_at is
        // present.
        val cacheDuration = json.optLong("cache_duration", 3600L)
        // session is null when absent; collect_reports defaults to true and the other two features
        // default to false.
        return CrashSettings(
            json.optLong("expires_at", System.currentTimeMillis() + cacheDuration * 1000L),
            json.optJSONObject("session"),
            FeatureFlags(
                features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false),
            ),
            onDemand.optDouble("upload_rate_per_minute", 10.0),
            onDemand.optDouble("backoff_base", 1.2),
            onDemand.optInt("backoff_step_duration_seconds", 60),
        )
    }
}

/** Settings of an unknown version: Crashlytics' default values whatever the JSON holds. */
class FallbackTransform(kind: Int) : TaggedTransform(kind) {
    /**
     * Parsing an empty object yields pure defaults, so the settings expire one hour (3600 × 1000
     * ms) from now.
     */
    override fun buildFromJson(source: TaggedTransform, json: JSONObject): CrashSettings =
        super.buildFromJson(source, JSONObject())
}

/** Reads the Phenotype configuration rows of a content provider. */
class ConfigurationContentLoader(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri) {
    companion object {
        @JvmField
        val PROJECTION = arrayOf("key", "value")
    }
}

/** A small string map sized for its rows. */
class CompactMap(capacity: Int) : java.util.LinkedHashMap<String, String>(capacity)

/** The measurement SDK's logger set. */
interface LoggingComponent {
    fun logger(): LoggerSet
}

/** The log channels of each level. */
class LoggerSet(
    @JvmField val verbose: LogChannel,
    @JvmField val error: LogChannel,
    @JvmField val serviceError: LogChannel,
    @JvmField val remoteError: LogChannel,
    @JvmField val warn: LogChannel,
    @JvmField val serviceWarn: LogChannel,
    @JvmField val remoteWarn: LogChannel,
    @JvmField val info: LogChannel,
    @JvmField val debug: LogChannel,
)

/** One log channel: writes a message with up to three arguments to the Android log. */
class LogChannel(private val priority: Int, private val tag: String) {
    /**
     * Returns Log.println's result, the number of bytes written.
     */
    fun log(message: String) = android.util.Log.println(priority, tag, message)
    /**
     * Arguments follow the message after a colon: logOneArg(5, "size") logs "size: 5", and null
     * prints as "null".
     */
    fun logOneArg(a: Any?, message: String) = log("$message: $a")
    fun logTwoArgs(a: Any?, b: Any?, message: String) = log("$message: $a, $b")
    /**
     * Unlike the shorter forms, this one takes the message first.
     */
    fun logThreeArgs(message: String, a: Any?, b: Any?, c: Any?) = log("$message: $a, $b, $c")
}

/** Log level to channel case (1 verbose, 2 error, 3 warn, 4 info, 5 debug), by level ordinal. */
object LogLevelSwitch {
    /**
     * Entry i is i + 1, so the level with ordinal 0 selects case 1, verbose.
     */
    @JvmField
    val MAPPING = intArrayOf(1, 2, 3, 4, 5)
}

/** R8's unboxed-enum ordinals: the value minus one. */
object EnumIndex {
    /**
     * Value 1 gives ordinal 0, and value 0 gives -1.
     */
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}
