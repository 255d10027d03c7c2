/*
 * Sets up a tab of nine menu buttons and acts on launch-flow requests from the activity's shared
 * view model. When the view is created, every button gets the usual button theme through the tab's
 * own view model, then its own numbered click listener. The fragment then collects the shared
 * launching flow for as long as its view lives. Only two action types lead to anything: each
 * animates a button, starts an activity, then reports completion.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zentano.terlauncher.R
import com.zentano.terlauncher.databinding.TlFragmentOtherTabBinding
import com.zentano.terlauncher.ui.activities.ImportActivity
import com.zentano.terlauncher.ui.activities.MainViewModel
import com.zentano.terlauncher.ui.activities.SettingsActivity
import com.zentano.terlauncher.ui.fragments.main.OtherTabViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class OtherTabFragment : BaseTabFragment(R.layout.tl_fragment_other_tab) {
    private val views: TlFragmentOtherTabBinding by ViewBindingDelegate(this, TlFragmentOtherTabBinding::bind)

    /**
     * The factory callback calls requireContext(), which throws when the fragment is not attached,
     * so it may only run after attachment.
     */
    @JvmField
    val otherTabViewModel = MultiHolder<OtherTabViewModel>(ReflectionBridge.classOf(OtherTabViewModel::class.java), OwnerProducer(this, 2),
        AppCallback { ComponentHolder(AppComponentProvider.get(requireContext()), 6) }, OwnerProducer(this, 3))
    /**
     * This view model is scoped to the host activity, so it is shared with that activity's other
     * fragments, and it supplies the launching flow.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (otherTabViewModel.value as OtherTabViewModel).run {
            views.run {
                themeApplier.applyViewTheme(
                    tlIconGeneratorButton,
                    ButtonStyle.USUAL_BUTTON
                )
                themeApplier.applyViewTheme(
                    tlAppFilterButton,
                    ButtonStyle.USUAL_BUTTON
                )
                themeApplier.applyViewTheme(
                    tlSettingsButton,
                    ButtonStyle.USUAL_BUTTON
                )
                themeApplier.applyViewTheme(
                    tlAboutButton,
                    ButtonStyle.USUAL_BUTTON
                )
                themeApplier.applyViewTheme(
                    tlThemeExtensionButton,
                    ButtonStyle.USUAL_BUTTON
                )
                themeApplier.applyViewTheme(
                    tlPrivacyPolicyButton,
                    ButtonStyle.USUAL_BUTTON
                )
                themeApplier.applyViewTheme(
                    tlAppListButton,
                    ButtonStyle.USUAL_BUTTON
                )
                themeApplier.applyViewTheme(
                    tlInstalledAppsButton,
                    ButtonStyle.USUAL_BUTTON
                )
                themeApplier.applyViewTheme(
                    tlLanguageSettingButton,
                    ButtonStyle.USUAL_BUTTON
                )
            }
        }

        views.run {
            // ClickListenerSetup.prepare() is called before each listener is set. Each
            // MenuClickListener holds this fragment and its own number, 0 through 8, in the same
            // order as the buttons themed above.
            ClickListenerSetup.prepare()
            tlIconGeneratorButton.setOnClickListener(MenuClickListener(this@OtherTabFragment, 0))
            ClickListenerSetup.prepare()
            tlAppFilterButton.setOnClickListener(MenuClickListener(this@OtherTabFragment, 1))
            ClickListenerSetup.prepare()
            tlSettingsButton.setOnClickListener(MenuClickListener(this@OtherTabFragment, 2))
            ClickListenerSetup.prepare()
            tlAboutButton.setOnClickListener(MenuClickListener(this@OtherTabFragment, 3))
            ClickListenerSetup.prepare()
            tlThemeExtensionButton.setOnClickListener(MenuClickListener(this@OtherTabFragment, 4))
            ClickListenerSetup.prepare()
            tlPrivacyPolicyButton.setOnClickListener(MenuClickListener(this@OtherTabFragment, 5))
            ClickListenerSetup.prepare()
            tlAppListButton.setOnClickListener(MenuClickListener(this@OtherTabFragment, 6))
            ClickListenerSetup.prepare()
            tlInstalledAppsButton.setOnClickListener(MenuClickListener(this@OtherTabFragment, 7))
            ClickListenerSetup.prepare()
            tlLanguageSettingButton.setOnClickListener(MenuClickListener(this@OtherTabFragment, 8))
        }

        // Collection is tied to the view's lifecycle scope, so it stops when the view is destroyed
        // and starts again with the next view.
        mainViewModel.launchingFlow.onEach(::onLaunchingFlowChanged).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun getBinding(): TlFragmentOtherTabBinding = views

    /**
     * This when has no else branch. Null and all listed action types do nothing, and any action
     * type added later must be listed here.
     */
    private suspend fun onLaunchingFlowChanged(action: MainViewModel.LaunchingFlowAction?) =
        when (action) {
            null, is MainViewModel.LaunchingFlowAction.LaunchApp, MainViewModel.LaunchingFlowAction.None,
            MainViewModel.LaunchingFlowAction.ScrollToApp, MainViewModel.LaunchingFlowAction.SwipeOpenDrawer,
            is MainViewModel.LaunchingFlowAction.EditApp, is MainViewModel.LaunchingFlowAction.AppLaunched,
            is MainViewModel.LaunchingFlowAction.UseTab, MainViewModel.LaunchingFlowAction.SwipeOpenSettings,
            MainViewModel.LaunchingFlowAction.Reset, MainViewModel.LaunchingFlowAction.Cancelled,
            is MainViewModel.LaunchingFlowAction.UseFolder, is MainViewModel.LaunchingFlowAction.LaunchingError,
            is MainViewModel.LaunchingFlowAction.PickActivity, is MainViewModel.LaunchingFlowAction.PickActivitiesResult,
            is MainViewModel.LaunchingFlowAction.Notice -> Unit

            is MainViewModel.LaunchingFlowAction.OpenSettings -> {
                // The icon generator button is animated, then settings opens with
                // open_language_setting set to true. onComplete is called only after the activity
                // has been started.
                val button = views.tlIconGeneratorButton
                withContext(Dispatchers.Main) { button.playUserInteractedAnimation() }
                startActivity(Intent(requireActivity(), SettingsActivity::class.java).putExtra("open_language_setting", true))
                action.onComplete()
            }

            is MainViewModel.LaunchingFlowAction.OpenAppDrawer -> {
                // The settings button is animated and the import screen is started before
                // onComplete is reported.
                val button = views.tlSettingsButton
                withContext(Dispatchers.Main) { button.playUserInteractedAnimation() }
                startActivity(Intent(requireActivity(), ImportActivity::class.java))
                action.onComplete()
            }
        }

    companion object {
        @JvmField
        val companion = Platform(0)

        /**
         * Creates the fragment with no arguments. Its setup happens in onViewCreated.
         */
        fun newInstance() = OtherTabFragment()
    }
}
