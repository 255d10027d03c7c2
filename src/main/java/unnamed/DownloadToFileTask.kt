/*
 * Downloads a URL into a file, replacing any earlier contents. The request runs on the shared HTTP
 * client and is bridged into the coroutine. The body is then copied in 8192-byte chunks, with
 * progress reported after each chunk. The response and the file stream are both closed by use
 * blocks.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import okhttp3.Response

internal suspend fun downloadToFileTask(
    file: File,
    url: String,
    progressListener: OnProgressUpdate,
) = tagScope {
    file.parentFile?.mkdirs()
    file.prepareForWrite()
    val holder = Request.Builder()
    holder.url(url)
    val request = holder.build()
    // Suspends until the enqueued call answers, and the same callback is registered to run if the
    // coroutine is cancelled.
    val response = suspendCancellableCoroutine<Response> { cont ->
        val call = TlsConfig.httpClient.newCall(request)
        val callback = ContinuationCallback(call, cont)
        call.enqueue(callback)
        cont.invokeOnCancellation(callback)
    }
    response.use {
        val body = it.body ?: throw IOException("response body is null")
        FileOutputStream(file).use { fos ->
            val ins = body.byteStream()
            val resourceSize = body.contentLength()
            // OkHttp returns -1 for an unknown length, so an unknown or empty body fails here
            // before any bytes are written.
            if (resourceSize <= 0) throw IllegalArgumentException("`totalProgress` must be a positive number")
            var downloaded = 0L
            val buffer = ByteArray(8192)
            var numRead = ins.read(buffer)
            while (numRead >= 0) {
                fos.write(buffer, 0, numRead)
                downloaded += numRead

                // Throws on cancellation after the current chunk is written, and the partly
                // written file is left in place.
                ensureActive()
                progressListener.onProgress(downloaded, resourceSize)

                numRead = ins.read(buffer)
            }
        }
    }
}

/** Leaves an empty file at this path, so a download starts from nothing. */
internal fun File.prepareForWrite() {
    delete()
    createNewFile()
}
