/*
 * The kind chosen at construction fixes which rule invoke applies to the latest pair of values.
 * Kinds 3 and 4 run the same search filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Combining functions of the packs screen's flows (FlowKt.combine), picked by kind. 3 and 4: the
 * pack list filtered by the search text (name contains it, ignoring case; empty text keeps all).
 * 5: whether both lists are empty.
 */
public final class CombineLambda implements Function3<Object, Object, Continuation<? super Object>, Object> {
    public final int kind;

    public CombineLambda(int arity, Continuation<?> completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Continuation<? super Object> continuation) {
        switch (this.kind) {
            case 3:
            case 4: {
                // Lowering both sides with Locale.ROOT keeps matching the same under every device
                // locale; for example, query "Ab" keeps a pack named "myABc".
                String query = ((String) second).toLowerCase(Locale.ROOT);
                ArrayList<PackSummary> filtered = new ArrayList<>();
                // The result is a new list in the input's order, and the input list is left
                // unchanged.
                for (PackSummary summary : (List<PackSummary>) first) {
                    if (summary.pack.name.toLowerCase(Locale.ROOT).contains(query)) {
                        filtered.add(summary);
                    }
                }
                return filtered;
            }
            case 5:
                // The result is returned boxed as a Boolean for the flow to emit.
                return ((List) first).isEmpty() && ((List) second).isEmpty();
            default:
                throw new IllegalStateException("Unknown combine kind " + this.kind);
        }
    }
}
