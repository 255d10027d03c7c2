package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the menu textures screen: loads the info of every bundled theme in the background
 * and publishes the list, with a loading flag while it runs.
 */
public final class MenuTexturesViewModel extends BaseViewModel {
    public final ThemeApplier appearance;
    public final RandomElementLoader insetsState;
    public final ThemeRepository themes;
    /** Theme infos in asset order; empty until loaded. */
    public final MutableStateFlow itemsFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** True while the theme infos load. */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public MenuTexturesViewModel(ThemeApplier appearance, RandomElementLoader animationsProvider, ThemeRepository themes) {
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        Intrinsics.checkNotNullParameter(animationsProvider, "animationsProvider");
        Intrinsics.checkNotNullParameter(themes, "themes");
        this.appearance = appearance;
        this.insetsState = animationsProvider;
        this.themes = themes;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            loadThemes();
            return Unit.INSTANCE;
        });
    }

    private void loadThemes() {
        stateFlow.setValue(Boolean.TRUE);
        try {
            List<UUID> ids = themes.loadThemeIds();
            ArrayList<ThemeInfo> infos = new ArrayList<>(ids.size());
            for (UUID id : ids) {
                infos.add(themes.getPack(id));
            }
            itemsFlow.setValue(infos);
        } finally {
            stateFlow.setValue(Boolean.FALSE);
        }
    }
}
