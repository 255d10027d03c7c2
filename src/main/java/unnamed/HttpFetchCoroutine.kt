/*
 * Turns an OkHttp call into a suspending request. The call is enqueued with a callback that
 * resumes the coroutine. The response is then checked for status, decoded as JSON and closed.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Response

/** Executes the call and decodes a successful response body with [deserializer]. */
suspend fun <T> Call.fetchAndParse(deserializer: DeserializationStrategy<T>): T =
    coroutineScope {
        try {
            // Suspends until the callback resumes it, and the same callback is registered to run
            // if this coroutine is cancelled.
            val resp = suspendCancellableCoroutine<Response> { continuation ->
                val callback = ContinuationCallback(this@fetchAndParse, continuation)
                enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }
            resp.use {
                // Only codes 200 to 299 pass. A 404 throws here, and `use` still closes the
                // response.
                if (it.code !in 200..299) {
                    throw Exception("Failed on server; code = ${it.code}")
                }
                val body = it.body ?: throw Exception("-2")
                Json.decodeFromString(deserializer, body.string())
            }
        } catch (e: Exception) {
            // Any failure, including the status check, is rethrown under one message with the
            // original as its cause.
            throw Exception("Can't execute request", e)
        }
    }
