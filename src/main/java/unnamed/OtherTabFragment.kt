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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Holds the miscellaneous buttons and reacts to launching-flow actions from the view model it
 * shares with the host activity.
 */
class OtherTabFragment : BaseTabFragment(R.layout.tl_fragment_other_tab) {
    private val views: TlFragmentOtherTabBinding by ViewBindingDelegate(this, TlFragmentOtherTabBinding::bind)

    /**
     * Scoped to this fragment, whereas mainViewModel is shared with the host activity and every
     * fragment in it.
     */
    private val otherTabViewModel: ExportHolder by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        otherTabViewModel.run {
            views.run {
                // Every button on this tab gets the same USUAL_BUTTON style.
                viewThemer.applyViewTheme(
                    tlIconGeneratorButton,
                    ButtonStyle.USUAL_BUTTON
                )
                viewThemer.applyViewTheme(
                    tlAppFilterButton,
                    ButtonStyle.USUAL_BUTTON
                )
                viewThemer.applyViewTheme(
                    tlSettingsButton,
                    ButtonStyle.USUAL_BUTTON
                )
                viewThemer.applyViewTheme(
                    tlAboutButton,
                    ButtonStyle.USUAL_BUTTON
                )
                viewThemer.applyViewTheme(
                    tlThemeExtensionButton,
                    ButtonStyle.USUAL_BUTTON
                )
                viewThemer.applyViewTheme(
                    tlPrivacyPolicyButton,
                    ButtonStyle.USUAL_BUTTON
                )
                viewThemer.applyViewTheme(
                    tlAppListButton,
                    ButtonStyle.USUAL_BUTTON
                )
                viewThemer.applyViewTheme(
                    tlInstalledAppsButton,
                    ButtonStyle.USUAL_BUTTON
                )
                viewThemer.applyViewTheme(
                    tlLanguageSettingButton,
                    ButtonStyle.USUAL_BUTTON
                )
            }
        }

        views.run {
            ClickListenerSetup.prepare()
            tlIconGeneratorButton.setOnClickListener { }
            ClickListenerSetup.prepare()
            tlAppFilterButton.setOnClickListener { }
            ClickListenerSetup.prepare()
            tlSettingsButton.setOnClickListener { }
            ClickListenerSetup.prepare()
            tlAboutButton.setOnClickListener { }
            ClickListenerSetup.prepare()
            tlThemeExtensionButton.setOnClickListener { }
            ClickListenerSetup.prepare()
            tlPrivacyPolicyButton.setOnClickListener { }
            ClickListenerSetup.prepare()
            tlAppListButton.setOnClickListener { }
            ClickListenerSetup.prepare()
            tlInstalledAppsButton.setOnClickListener { }
            ClickListenerSetup.prepare()
            tlLanguageSettingButton.setOnClickListener { }
        }

        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // never touches views afterwards. Each re-created view starts a fresh collector.
        mainViewModel.launchingFlow.onEach(::onLaunchingFlowChanged).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only OpenSettings and OpenAppDrawer do anything here. Null and every other action are
     * ignored.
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
                val button = views.tlIconGeneratorButton
                // withContext suspends until the animation call returns on Main. Only then is the
                // activity started and the action completed.
                withContext(Dispatchers.Main) { button.playUserInteractedAnimation() }
                startActivity(Intent(requireActivity(), SettingsActivity::class.java).putExtra("open_language_setting", true))
                // onComplete runs only after startActivity has returned without throwing.
                action.onComplete()
            }

            is MainViewModel.LaunchingFlowAction.OpenAppDrawer -> {
                val button = views.tlSettingsButton
                // Same order as above: animate, start the activity, then complete the action.
                withContext(Dispatchers.Main) { button.playUserInteractedAnimation() }
                startActivity(Intent(requireActivity(), ImportActivity::class.java))
                action.onComplete()
            }
        }

    companion object {
        @JvmField
        val companion = Platform(0)

        fun newInstance() = OtherTabFragment()
    }
}
