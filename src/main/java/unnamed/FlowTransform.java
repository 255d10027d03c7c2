/*
 * Wraps an upstream flow and turns each value it emits into a boolean chosen by kind. Kind 3 is
 * the exception: it hands the whole collection to a FlowStage. collect picks the path, and map
 * does the per-value work for kinds 4 and 5.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow mapping each value of an upstream flow, by kind. 3: whether the value is set (e.g. the
 * pack details screen's pack is loaded), as FlowStage kind 5 maps it. 4: whether the loaded pack
 * may be deleted, i.e. it isn't a service pack (the owner is the PackDetailsViewModel). 5: whether
 * a list isn't empty.
 */
public final class FlowTransform implements Flow<Object> {
    public final Flow<?> upstream;
    public final int kind;
    public final Object owner;

    public FlowTransform(Flow<?> upstream, int kind, Object owner) {
        this.upstream = upstream;
        this.kind = kind;
        this.owner = owner;
    }

    public final Object map(Object value) {
        switch (this.kind) {
            case 4:
                // A null value gives false before any cast. Otherwise the pack's uuid is looked up
                // in the owner's service pack ids, and a uuid found there gives false.
                return value != null && !((PackDetailsViewModel) this.owner).servicePacksUtils.servicePackIds.contains(((ContentSource) value).uuid);
            case 5:
                // For example, an empty list gives false and a list of one item gives true.
                return !((java.util.List) value).isEmpty();
            default:
                // Kind 3 never reaches this line, because collect sends it to FlowStage first.
                throw new IllegalStateException("Unknown transform kind " + this.kind);
        }
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        if (this.kind == 3) {
            return ((Flow<Object>) this.upstream).collect(new FlowStage(collector::emit, 5), continuation);
        }
        return ((Flow<Object>) this.upstream).collect((value, emitContinuation) -> collector.emit(map(value), emitContinuation), continuation);
    }
}
