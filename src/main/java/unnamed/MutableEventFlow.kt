package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * kotlinx MutableSharedFlow under the decompiled name: a hot event flow keeping `replay` values
 * for late collectors and `extraBufferCapacity` more, handled by onBufferOverflow when full.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableEventFlow<T> @JvmOverloads constructor(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : MutableSharedFlow<T> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
