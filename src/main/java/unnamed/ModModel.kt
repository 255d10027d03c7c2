package unnamed

import java.util.UUID

/** A mod folder of a pack: the mod's UUID and whether its info file marks it enabled. */
class ModModel(@JvmField val uuid: UUID, @JvmField val enabled: Boolean)
