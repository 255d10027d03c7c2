package unnamed

import kotlinx.serialization.Serializable

/**
 * A .compound.json theme image: the names of the archive images drawn on top of each other, the
 * first at the bottom.
 */
@Serializable
class ComplianceDataModel(
    @JvmField val layers: List<String>,
)
