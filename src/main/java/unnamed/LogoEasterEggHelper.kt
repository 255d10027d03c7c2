/*
 * Tracks whether the logo easter egg has been found. preload seeds a shared StateFlow from the
 * settings and then mirrors it back, so a tap handler that sets host.flow to true also gets
 * stored. The two companion UUIDs are name-based, so they are the same on every run.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

/**
 * The logo easter egg of the main screen: with the easter-egg theme on, ten taps on the logo
 * unlock it. The unlocked state is kept in the settings; finders get a special pack, marked with a
 * badge in the pack lists.
 */
class LogoEasterEggHelper(
    @JvmField val context: Context,
    @JvmField val resources: ResourceStrings,
    @JvmField val settings: PreferenceStore,
    @JvmField val themeSource: ThemeRepository,
) {
    /** Holds whether the easter egg has been found; taps set it to true. */
    class Host {
        @JvmField val flow = MutableStateFlow(false)
    }

    @JvmField val host = Host()

    /** Logo taps counted towards the easter egg. */
    @JvmField var clickCount = 0

    /** Reads the stored state, then keeps storing every change of it; runs while the caller's scope lives. */
    suspend fun preload() {
        // Seeds the flow first, because collect below never returns on its own and nothing after
        // it would run.
        host.flow.value = settings.logoEasterEggFound.get() as Boolean
        // Only true is ever written, so once the egg is found the stored flag stays set even if
        // the flow goes back to false.
        host.flow.collect { found -> if (found) settings.logoEasterEggFound.set(true) }
    }

    companion object {
        /** Guid of the theme whose logo hides the easter egg. */
        @JvmField val EASTER_EGG_GUID: UUID = UUID.nameUUIDFromBytes("terlauncher.theme.logo_easter_egg".toByteArray())

        /** Id of the pack that finders of the easter egg get, shown with a badge. */
        @JvmField val SPECIAL_PACK_UUID: UUID = UUID.nameUUIDFromBytes("terlauncher.pack.logo_easter_egg".toByteArray())
    }
}
