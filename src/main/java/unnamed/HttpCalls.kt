package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** The client the launcher's server requests use (TlsConfig's shared one). */
val httpClient: OkHttpClient get() = TlsConfig.httpClient

/** Runs request without blocking; cancelling the coroutine cancels the call. The caller closes the response. */
suspend fun OkHttpClient.suspendAwait(request: Request): Response = newCall(request).await()

private suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)

        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}
