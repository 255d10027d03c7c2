package unnamed

import kotlinx.coroutines.channels.Channel

/** kotlinx combine's result channel (Channel<Update>) under the decompiled name. */
typealias UpdateChannel = Channel<IndexedValue<Any?>>

/** kotlinx combine's Update (an IndexedValue: flow index and value) under the decompiled name. */
typealias IndexedEntry = IndexedValue<Any?>

/** kotlinx combine's UNINITIALIZED: what a flow's slot holds until that flow first emits. */
internal val EMPTY_SLOT: Any = Any()
