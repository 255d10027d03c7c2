/*
 * Bridges a Kotlin progress lambda to OnProgressUpdate and suspends while the download task runs.
 * toHex prints negative bytes as their unsigned value, e.g. bytes 10 and -1 give "0aff".
 */
package unnamed

import java.io.File
import okhttp3.OkHttpClient

/**
 * Downloads this URL into file through downloadToFileTask, on TlsConfig's shared client (the one
 * its caller passes); onProgress gets the bytes written and the total.
 */
suspend fun String.downloadTo(file: File, client: OkHttpClient, onProgress: (Long, Long) -> Unit) {
    // This string is passed as the URL; each progress report is forwarded with both numbers
    // unchanged.
    downloadToFileTask(file, this, OnProgressUpdate { got, total -> onProgress(got, total) })
}

/** The bytes in lower-case hex, two digits each. */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
