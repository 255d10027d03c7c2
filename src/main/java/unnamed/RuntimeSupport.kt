/*
 * Collects small, unrelated runtime pieces that the Java code calls into. They share no state and
 * need no order of calls. Each top-level object builds its value once, on first access.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Marker value of a lock with no owner (a named symbol). */
class OwnerKey(@JvmField val symbol: String, @JvmField val kind: Int) {
    /**
     * Prints as the symbol in angle brackets, e.g. OwnerKey("x", 0) prints <x>; kind is left out
     * of the text.
     */
    override fun toString() = "<$symbol>"
}

/** Registry of protobuf extensions; generated registries extend it. */
open class Of0

/** Name holder of the generated extension-registry loader, for its log records. */
class RegistryLoader

/** The registry a generated registry loader gives, or null when it is none. */
fun register(loader: Any?): Of0? = loader as? Of0

/** Token class of each character below 126, as the JSON lexer reads them. */
object ByteTable {
    @JvmField
    val table: ByteArray = ByteArray(126).also { table ->
        for (c in 0..0x20) table[c] = 127
        // The loop above runs first, so the tab, newline, carriage return and space entries set
        // here overwrite its value. The rest of 0..0x20 keep it, and characters from 126 up fall
        // outside the table.
        table['\t'.code] = 3
        table['\n'.code] = 3
        table['\r'.code] = 3
        table[' '.code] = 3
        table[','.code] = 4
        table[':'.code] = 5
        table['{'.code] = 6
        table['}'.code] = 7
        table['['.code] = 8
        table[']'.code] = 9
        table['"'.code] = 1
        table['\\'.code] = 2
    }
}

/** The coroutine exception handlers installed through ServiceLoader. */
object CoroutineHandlers {
    /**
     * ServiceLoader runs once, when CoroutineHandlers is first touched, and the handlers found are
     * then kept as a fixed list.
     */
    @JvmField
    val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).toList()
}

/** Attached to an unhandled coroutine exception to name the context it happened in. */
class ContextException(private val context: CoroutineContext) : RuntimeException() {
    /**
     * The message is the context's toString, so a report shows which coroutine context the failure
     * came from.
     */
    override fun getLocalizedMessage(): String = context.toString()

    override fun fillInStackTrace(): Throwable {
        // Skips capturing a stack trace and leaves it empty, since this exception only carries the
        // context text.
        stackTrace = emptyArray()
        return this
    }
}

/** A framework SQLite database as the open helper hands it out. */
class DatabaseHolder(@JvmField val database: SQLiteDatabase)

/** Keeps the wrapper of the database an open helper last handed out. */
class Bl {
    @JvmField
    var databaseHolder: DatabaseHolder? = null
}

/**
 * Checks whether a package is signed with Google's release (or test) keys. This build knows no
 * Google certificate, so no package passes.
 */
class iv(@JvmField val a: Any) {
    companion object {
        /**
         * Keeps the application context when there is one, so the instance doesn't hold on to an
         * activity; otherwise it falls back to the given context.
         */
        @JvmStatic
        fun b(context: Context): iv = iv(context.applicationContext ?: context)

        @JvmStatic
        fun e(packageInfo: PackageInfo, testKeys: Boolean): Boolean = false
    }
}

/** Instructions of the measurement script runtime, by their numeric id. */
enum class CommandId(val id: Int) {
    ;

    companion object {
        /**
         * associateBy keeps the last constant when two share an id.
         */
        @JvmField
        val BY_ID: Map<Int, CommandId> = values().associateBy { it.id }
    }
}
