package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the about screen: theme, and the two author lists read from the bundled
 * authors/*.json (developers; youtubers, thanks and translators).
 */
public final class AboutProgramViewModel extends BaseViewModel {
    public final ThemeApplier themeHelper;
    public final PreferenceStore observedState;
    public final RandomElementLoader layoutSettings;
    /** Authors of the developers tab (page 0); empty until read. */
    public final MutableStateFlow developers = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** Authors of the thanks tab (page 1); empty until read. */
    public final MutableStateFlow thanks = StateFlowKt.MutableStateFlow(Collections.emptyList());

    public AboutProgramViewModel(ThemeApplier themeHelper, PreferenceStore observedState, RandomElementLoader layoutSettings, Context context, ResourceStrings strings) {
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        Intrinsics.checkNotNullParameter(observedState, "observedState");
        Intrinsics.checkNotNullParameter(layoutSettings, "layoutSettings");
        this.themeHelper = themeHelper;
        this.observedState = observedState;
        this.layoutSettings = layoutSettings;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            developers.setValue(AuthorLoader.loadAuthors(context, strings, "authors/developers.json"));
            ArrayList all = new ArrayList();
            for (String name : new String[]{"youtubers", "thanks", "translators"}) {
                all.addAll(AuthorLoader.loadAuthors(context, strings, "authors/" + name + ".json"));
            }
            thanks.setValue(all);
            return Unit.INSTANCE;
        });
    }

    /** The author list of a tab page. */
    public final MutableStateFlow authorsOf(int page) {
        return page == 0 ? developers : thanks;
    }
}
