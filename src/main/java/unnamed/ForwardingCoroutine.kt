package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Emits the result of [transform] applied to the latest three combined flags. */
suspend fun FlowCollector<Unit>.forwardCall(
    args: Array<Any?>,
    transform: suspend (Boolean, Boolean, Boolean) -> Unit
) {
    // args needs at least three Booleans; a shorter array or another type throws at the cast.
    emit(
        transform(
            args[0] as Boolean,
            args[1] as Boolean,
            args[2] as Boolean
        )
    )
}

/** Emits the result of [transform] applied to the latest two combined values. */
@Suppress("UNCHECKED_CAST")
suspend fun <T1, T2, R> FlowCollector<R>.forwardPairCall(
    args: Array<Any?>,
    transform: suspend (T1, T2) -> R
) {
    // These casts are unchecked, so a wrong element type fails only where transform uses it.
    emit(
        transform(
            args[0] as T1,
            args[1] as T2
        )
    )
}
