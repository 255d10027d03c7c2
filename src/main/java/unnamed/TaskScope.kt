package unnamed

/** kotlinx-coroutines' CoroutineScope under the decompiled name (Java callers name CoroutineScope). */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
