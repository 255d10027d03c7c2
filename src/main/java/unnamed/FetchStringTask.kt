/*
 * Fetches a URL's body as text on the shared client, suspending until the enqueued call answers;
 * the response is closed after reading, and a missing body throws IOException.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import okhttp3.Response

internal suspend fun fetchStringTask(url: String): String = tagScope {
    val client = TlsConfig.httpClient
    val holder = Request.Builder()
    holder.url(url)
    val request = holder.build()

    val response = suspendCancellableCoroutine<Response> { cont ->
        val call = client.newCall(request)
        val callback = ContinuationCallback(call, cont)
        call.enqueue(callback)
        cont.invokeOnCancellation(callback)
    }
    response.use {
        it.body?.string() ?: throw IOException("response body is null")
    }
}
