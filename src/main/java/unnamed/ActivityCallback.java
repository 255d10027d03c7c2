/*
 * One class serves two packs-screen actions, chosen by kind. It works both as a no-argument
 * callback and as a one-argument listener.
 */
package unnamed;

import com.zentano.terlauncher.ui.activities.PacksActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the packs screen by kind. 0 (long press on a remove button): every chosen pack goes
 * back to the front of the available packs. 1 (search key pressed): the search field gives up
 * focus, keeping its filter.
 */
public final class ActivityCallback implements Function0<Unit>, Function1<Object, Unit> {
    public final PacksActivity activity;
    public final int kind;

    public ActivityCallback(PacksActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 0) {
            PacksViewModel viewModel = this.activity.getViewModel();
            List<PackSummary> chosen = viewModel.selectedPacks.getValue();
            // plus puts the chosen packs first: chosen [A, B] and available [C] give [A, B, C].
            // The chosen list is read here, before the next line empties it.
            viewModel.availablePacks.setValue(CollectionsKt.plus((java.util.Collection<PackSummary>) chosen, (Iterable<PackSummary>) viewModel.availablePacks.getValue()));
            viewModel.selectedPacks.setValue(CollectionsKt.emptyList());
        } else {
            // Any kind other than 0 takes this branch.
            this.activity.getBinding().searchView.clearFocus();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object item) {
        // The argument is ignored; both forms do the same thing.
        return invoke();
    }
}
