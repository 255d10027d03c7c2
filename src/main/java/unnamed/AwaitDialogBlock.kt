/*
 * Suspends a coroutine until a dialog is gone for good. It wraps the dialog factory in a block and
 * installs that block as the holder's builder. Each dialog the block builds gets a dismiss
 * listener, and the wait ends only when a dismissal finds that the holder has moved on to another
 * builder.
 */
package unnamed

import android.content.DialogInterface
import com.zentano.terlauncher.other.DialogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The block DialogHolder.awaitDialog runs on the main thread: the holder shows the dialog, and
 * the block returns once the holder has let go of it (the user closed it, another dialog replaced
 * it, or the owner was destroyed). A close on stop keeps it waiting for the dialog shown again.
 */
class AwaitDialogBlock(
    private val holder: DialogHolder,
    private val dialogFactory: Callback<in DialogBuilder, UnitResult>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> UnitResult {
    override suspend fun invoke(scope: CoroutineScope): UnitResult = suspendCancellableCoroutine { continuation ->
        lateinit var block: Callback<DialogBuilder, UnitResult>
        // lateinit lets the block refer to itself, so its dismiss listener can compare the
        // holder's current builder with it by identity.
        block = Callback { builder ->
            dialogFactory.invoke(builder)
            builder.dismissListeners.add(DialogInterface.OnDismissListener {
                // isActive stops a second resume, which would throw, once the wait has already
                // ended or was cancelled.
                if (holder.dialogBuilder !== block && continuation.isActive) {
                    continuation.resume(UnitResult.INSTANCE)
                }
            })
            UnitResult.INSTANCE
        }
        holder.setDialogBuilder(block)
    }
}
