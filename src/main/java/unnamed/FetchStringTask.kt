package unnamed

import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun fetchStringTask(url: String): String = tagScope {
    val client = TlsConfig.httpClient
    val holder = MultiHolder()
    holder.url(url)
    val request = holder.buildRequest()

    // Suspends until the callback resumes; the same callback is registered for cancellation.
    val response = suspendCancellableCoroutine<HttpResponse> { cont ->
        val call = HttpCall(client, request)
        val callback = ResponseCallback(call, cont, 0)
        call.enqueue(callback)
        cont.invokeOnCancellation(callback)
    }
    response.use {
        // A null body becomes an IOException; use closes the response.
        it.body?.string() ?: throw IOException("response body is null")
    }
}
