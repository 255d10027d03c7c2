/*
 * Stores the packs screen's search text as the view model's search query and returns Unit, as
 * Kotlin's one-argument function type requires.
 */
package unnamed;

import com.zentano.terlauncher.ui.activities.PacksActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Search-field callback of the packs screen (kind 0): the text becomes the lists' filter. */
public final class SearchCallback implements Function1<String, Unit> {
    public final PacksActivity activity;
    public final int kind;

    public SearchCallback(PacksActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The query goes on as given: no trimming, no null or empty check.
     */
    @Override
    public Unit invoke(String query) {
        this.activity.getViewModel().searchQuery.setValue(query);
        return Unit.INSTANCE;
    }
}
