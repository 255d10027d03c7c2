/*
 * Bridges an OkHttp Call to a suspended coroutine: the object is enqueued as the call's Callback
 * and also registered as the continuation's cancellation handler. A response or an I/O failure
 * resumes the coroutine, and cancelling the coroutine cancels the call.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes the continuation with the call's response or failure (fetchAndParse's callback); it is
 * also the continuation's cancellation handler, which cancels the call.
 */
class ContinuationCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>,
) : Callback, (Throwable?) -> Unit {
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure caused by cancelling the coroutine is not handed back: it is already cancelled.
        if (!call.isCanceled()) continuation.resumeWithException(e)
    }

    /**
     * Cancelling the call makes OkHttp report an IOException to onFailure, where the isCanceled
     * check drops it.
     */
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
