package unnamed

import kotlinx.serialization.Serializable

/** Top level of CustomSettings.json. */
@Serializable
class CustomSettingsWrapper(@JvmField val settings: PackListTriple = PackListTriple())
