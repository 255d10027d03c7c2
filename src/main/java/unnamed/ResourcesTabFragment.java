/*
 * Builds the resources tab from the tl_fragment_resources_tab layout. When the view is created, it
 * takes the theme applier from the tab's view model. Each of the nine category buttons is then
 * styled as a usual button and given a throttled click listener that carries its category. The
 * view model comes lazily through MultiHolder, using a factory built from the app component, and
 * the binding comes from a view-binding delegate, so both are first touched in onViewCreated.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.zentano.terlauncher.R;
import com.zentano.terlauncher.ui.fragments.main.ResourcesTabViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resources tab: one themed button per pack category, each opening the packs screen of its
 * category.
 */
public final class ResourcesTabFragment extends BaseTabFragment {
    public final ViewBindingProperty viewBindingDelegate;
    public final MultiHolder viewModel;

    public ResourcesTabFragment() {
        super(R.layout.tl_fragment_resources_tab);
        this.viewBindingDelegate = new ViewBindingProperty(this, ResourcesTabBindingFactory.INSTANCE);
        // Kept as a lambda, so requireContext, which throws while the fragment is unattached,
        // isn't called during construction.
        AppCallback factoryProducer = () -> new ComponentHolder(AppComponentProvider.get(requireContext()), 5);
        this.viewModel = new MultiHolder(ReflectionBridge.classOf(ResourcesTabViewModel.class), new OwnerProducer(this, 2), factoryProducer, new OwnerProducer(this, 3));
    }

    public final TlFragmentResourcesTabBinding getBinding() {
        return (TlFragmentResourcesTabBinding) this.viewBindingDelegate.getValue(this, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ThemeApplier theme = ((ResourcesTabViewModel) this.viewModel.getValue()).themeApplier;
        TlFragmentResourcesTabBinding binding = getBinding();
        bind(theme, binding.texturesButton, PackCategory.Textures);
        bind(theme, binding.translationsButton, PackCategory.Translations);
        bind(theme, binding.audioButton, PackCategory.Audio);
        bind(theme, binding.modsButton, PackCategory.Mods);
        bind(theme, binding.fontsButton, PackCategory.Fonts);
        bind(theme, binding.guiButton, PackCategory.Gui);
        bind(theme, binding.charactersButton, PackCategory.Characters);
        // The maps button opens the Worlds category and the resource-pack button opens Globals, so
        // the button names and category names differ for these two.
        bind(theme, binding.mapsButton, PackCategory.Worlds);
        bind(theme, binding.resourcePackButton, PackCategory.Globals);
    }

    private void bind(ThemeApplier theme, View button, PackCategory category) {
        theme.applyViewTheme(button, ButtonStyle.USUAL_BUTTON);
        FileUtils.checkMainThread();
        // The listener gets this fragment and the category, so each button opens the packs screen
        // of its own category.
        button.setOnClickListener(new ThrottledClickListener(this, 3, category));
    }
}
