/*
 * Flow whose collect turns any FlowCollector into a Transformer2, reusing it directly or wrapping
 * its emit, then calls invoke.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface Invoker extends Flow<Object> {
    Object invoke(Transformer2 context, Continuation completion);

    default Object collect(FlowCollector collector, Continuation completion) {
        return invoke(collector instanceof Transformer2 ? (Transformer2) collector : collector::emit, completion);
    }
}
