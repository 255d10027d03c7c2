package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Something the launcher screen shows while start-up and pack work run: a progress, a dialog or a
 * notice. The screen answers a dialog with answer(value) and confirms a notice with acknowledge();
 * showForResult and showAndWait suspend until it does.
 */
abstract class ProgressPresentation {
    @Volatile
    private var reply: CompletableDeferred<Any?> = CompletableDeferred()

    /** The screen's answer to this dialog (a Boolean, a LicenseDialogAction ...). */
    fun answer(value: Any?) {
        reply.complete(value)
    }

    /** The screen has shown this notice, or closed it. */
    fun acknowledge() {
        reply.complete(Unit)
    }

    internal fun expectReply(): CompletableDeferred<Any?> {
        val deferred = CompletableDeferred<Any?>()
        reply = deferred
        return deferred
    }
}

/**
 * Shows request through this flow and waits until the screen acknowledges it.
 */
suspend fun <S : ProgressPresentation?> MutableStateFlow<S>.showAndWait(request: ProgressPresentation) {
    val reply = request.expectReply()
    @Suppress("UNCHECKED_CAST")
    value = request as S
    reply.await()
}

/**
 * Shows request through this flow and returns the screen's answer to it.
 */
suspend fun <S : ProgressPresentation?, R> MutableStateFlow<S>.showForResult(request: ProgressPresentation): R {
    val reply = request.expectReply()
    @Suppress("UNCHECKED_CAST")
    value = request as S
    @Suppress("UNCHECKED_CAST")
    return reply.await() as R
}
