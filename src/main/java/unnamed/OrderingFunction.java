/*
 * Acts as one of two comparators chosen by kind, with target holding what that kind needs: a
 * PackManager for kind 1, another Comparator for kind 2. Any other kind throws on its first
 * comparison.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders installed packs. 1: pairs of (pack, installed order) by category order, then by installed
 * order. 2: hands the comparison to the comparator it wraps.
 */
public final class OrderingFunction implements Comparator {
    public final int kind;
    public final Object target;

    public OrderingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 1: {
                PackManager manager = (PackManager) this.target;
                NamedPair a = (NamedPair) first;
                NamedPair b = (NamedPair) second;
                // Kind 1 expects NamedPairs whose first is a ContentSource and whose second is an
                // Integer. For example, category orders 0 and 2 sort the first pair earlier, while
                // equal categories with installed orders 3 and 1 return a positive value, putting
                // the second pair first.
                int byCategory = Integer.compare(PackManager.getCategoryOrder(manager, ((ContentSource) a.first).category), PackManager.getCategoryOrder(manager, ((ContentSource) b.first).category));
                return byCategory != 0 ? byCategory : Integer.compare((Integer) a.second, (Integer) b.second);
            }
            case 2:
                return ((Comparator) this.target).compare(first, second);
            default:
                throw new IllegalStateException("Unknown ordering kind " + this.kind);
        }
    }
}
