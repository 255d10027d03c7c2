package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A FlowCollector whose default emit forwards each value and continuation to transform, so an
 * implementer only has to supply transform.
 */
public interface Transformer2 extends FlowCollector<Object> {
    public abstract Object transform(Object value, Continuation continuation);

    default Object emit(Object value, Continuation continuation) {
        return transform(value, continuation);
    }
}
