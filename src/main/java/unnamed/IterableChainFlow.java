/*
 * Wraps the chaining body as a Function2. invoke casts its two arguments to SequenceScope and
 * Continuation and passes them, with the stored iterables, to
 * IterableChainFlowKt.iterableChainFlow. The array is kept by reference.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The sequence builder block `{ iterables.forEach { yieldAll(it) } }` (a suspend lambda on
 * SequenceScope): yields every item of each iterable in order.
 */
public final class IterableChainFlow implements Function2 {
    public final Iterable[] iterables;

    public IterableChainFlow(Iterable[] iterables, Continuation completion) {
        this.iterables = iterables;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return IterableChainFlowKt.iterableChainFlow((SequenceScope) scope, this.iterables, (Continuation) continuation);
    }
}
