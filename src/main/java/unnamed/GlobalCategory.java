/*
 * A fixed category source named "global" that is always enabled, is never free, and offers
 * PackTag.DEFAULT as its items. load and getDescription both throw IllegalStateException, so
 * callers may only use its name, items and flags.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class GlobalCategory implements CategorySource {
    public final boolean enabled = true;
    public final String name;
    public final TagList items;

    public GlobalCategory() {
        PackCategory packCategory = PackCategory.Audio;
        this.name = "global";
        this.items = PackTag.DEFAULT;
    }

    @Override
    public final List getItems() {
        // The stored list object itself is returned on each call.
        return this.items;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object load(ContentSource contentSource, File file) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean isFree() {
        return false;
    }

    @Override
    public final String getDescription() {
        throw new IllegalStateException();
    }
}
