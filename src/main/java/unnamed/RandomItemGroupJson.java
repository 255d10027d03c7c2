package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * AnimationsProvider.RandomItemGroupJson as its serializer (RandomItemGroupJsonSerializer) reads and
 * writes it: name is required, items_to_select is optional and null when absent.
 */
public final class RandomItemGroupJson {
    public final String name;
    public final String itemsToSelect;

    public RandomItemGroupJson(int seen, String name, String itemsToSelect) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RandomItemGroupJsonSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.itemsToSelect = (seen & 2) == 0 ? null : itemsToSelect;
    }
}
