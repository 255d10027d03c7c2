package unnamed

import java.io.File

/** One file of a pack to install: where it comes from, where it goes, and whether it is encrypted. */
class PackFile(
    @JvmField val source: File,
    @JvmField val destination: File,
    @JvmField val encrypted: Boolean,
)
