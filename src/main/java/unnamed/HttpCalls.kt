/*
 * Bridges OkHttp's callback-based calls into coroutines through a suspending extension on
 * OkHttpClient.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** The client the launcher's server requests use (TlsConfig's shared one). */
val httpClient: OkHttpClient get() = TlsConfig.httpClient

/** Runs request without blocking; cancelling the coroutine cancels the call. The caller closes the response. */
suspend fun OkHttpClient.suspendAwait(request: Request): Response {
    val call = newCall(request)
    return suspendCancellableCoroutine { continuation ->
        // fetchAndParse's callback: it resumes the coroutine and, as its cancellation handler,
        // cancels the call.
        val callback = ContinuationCallback(call, continuation)
        // The call is enqueued before the cancellation handler is registered. If the coroutine is
        // already cancelled, the handler runs at once and cancels the call.
        call.enqueue(callback)
        continuation.invokeOnCancellation(callback)
    }
}
