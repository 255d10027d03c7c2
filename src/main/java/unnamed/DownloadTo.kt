package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads this URL into file with client; onProgress gets the bytes written and the total (only when the server gives it). */
suspend fun String.downloadTo(file: File, client: OkHttpClient, onProgress: (Long, Long) -> Unit) {
    client.newCall(Request.Builder().url(this).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("Download failed with HTTP ${response.code}")
        val body = response.body ?: throw IOException("response body is null")
        val total = body.contentLength()
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var written = 0L
                while (true) {
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    written += read
                    if (total > 0) onProgress(written, total)
                }
            }
        }
    }
}

/** The bytes in lower-case hex, two digits each. */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
