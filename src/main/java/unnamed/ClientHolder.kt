/*
 * Keeps one file's data both in memory and on disk. Reads and writes share one Mutex, so a write's
 * read, transform and write steps run with no other call in between, and the result is published
 * as an AttemptOutcome in stateFlow. The file is resolved lazily from fileSource, and its path is
 * recorded in the companion set, so a second holder for the same file fails with
 * IllegalStateException on first access. Writes go to a .tmp sibling, are synced, and are then
 * renamed over the file.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A single-process data store of one file (androidx DataStoreImpl role): the state flow holds the
 * last read data, reads load the file on demand and writes transform the data and replace the
 * file atomically (through a temporary file). Only one store may be active per file.
 */
class ClientHolder(
    @JvmField val fileSource: FileSource,
    private val readData: (InputStream) -> Any?,
    private val writeData: (Any?, OutputStream) -> Unit,
    private val defaultValue: Any?,
) {
    @JvmField
    val stateFlow = MutableStateFlow<AttemptOutcome>(Idle)

    private val lock = Mutex()

    /**
     * Resolving the file also registers its path, so a duplicate holder fails on first use of
     * file, not at construction.
     */
    val file: File by lazy {
        val file = fileSource.get() as File
        synchronized(activeFilesLock) {
            check(activeFiles.add(file.absolutePath)) {
                "There are multiple DataStores active for the same file: $file."
            }
        }
        file
    }

    /** Reads the file into the state (the default value when there is no file yet). */
    suspend fun awaitUpdate() {
        lock.withLock {
            // A failed read puts FinalFailure into the state instead of throwing to the caller.
            stateFlow.value = try {
                Active(read())
            } catch (e: Throwable) {
                FinalFailure(e)
            }
        }
    }

    /** Replaces the file with data, through a temporary file; the state is left to the caller. */
    internal fun writeData(data: Any?) {
        file.parentFile?.mkdirs()
        // The temporary file sits next to the target, so renameTo stays within one directory.
        val scratch = File(file.path + ".tmp")
        FileOutputStream(scratch).use { out ->
            writeData(data, out)
            // Syncing forces the bytes to disk before the rename, so a crash leaves either the old
            // file or the complete new one.
            out.fd.sync()
        }
        // If the rename fails, this throws and the old file stays in place.
        check(scratch.renameTo(file)) { "Unable to rename $scratch to $file." }
    }

    /** The file's data read as a suspend call (DataStoreImpl.readData; FileReadContinuation is its frame). */
    suspend fun loadFile(): Any? = read()

    private fun read(): Any? = try {
        FileInputStream(file).use(readData)
    } catch (e: FileNotFoundException) {
        // A missing file means no data yet and gives defaultValue. If the file exists, opening
        // failed for another reason, so the error is rethrown.
        if (file.exists()) throw e
        defaultValue
    }

    /** Applies transform to the current data and writes the result if it changed. */
    internal suspend fun write(request: WriteRequest) {
        lock.withLock {
            try {
                // Active data is reused without touching the file. In any other state, or when the
                // cached value is null, the file is read.
                val current = (stateFlow.value as? Active)?.value ?: read()
                val updated = request.transform(current)
                // Values are compared with equals, so an equal result skips the disk write but
                // still sets the state and completes ack.
                if (updated != current) {
                    writeData(updated)
                }
                stateFlow.value = Active(updated)
                request.ack.complete(updated)
            } catch (e: Throwable) {
                // Any failure in reading, transforming or writing goes to ack and leaves the state
                // as it was.
                request.ack.completeExceptionally(e)
            }
        }
    }

    companion object {
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        @JvmField
        val activeFilesLock = Any()
    }
}

/** The data store has not read its file yet. */
object Idle : AttemptOutcome()

/** A read is in progress. */
object Pending : AttemptOutcome()

/** The data last read or written. */
class Active(@JvmField val value: Any?) : AttemptOutcome()

/** A message to the data store. */
sealed class UiState

/** Read the data; target is the state the reader last saw. */
class ReadRequest(@JvmField val target: AttemptOutcome?) : UiState()

/** Update the data with transform; ack gets the new data. */
class WriteRequest(
    @JvmField val transform: suspend (Any?) -> Any?,
    @JvmField val ack: CompletableDeferred<Any?>,
) : UiState()

/** Handles a write request. */
suspend fun writeState(store: ClientHolder, request: WriteRequest) = store.write(request)
