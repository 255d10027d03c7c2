package unnamed

/** Index of installed mod packs, read through the pack data storage. */
class ModIndexCache(val packDataStorage: PackDataStorage)
