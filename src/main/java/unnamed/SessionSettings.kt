/*
 * Puts each LibraryVersion's name and version into the registry during construction.
 */
package unnamed

/**
 * Settings of the sessions component: the registered library versions and the shared registry
 * they are recorded in.
 */
class SessionSettings(versions: Set<*>, val registry: VersionRegistry?) {
    init {
        // Other elements are skipped, and a null registry records nothing. If a name repeats, the
        // last version wins.
        for (version in versions) {
            if (version is LibraryVersion) {
                registry?.versions?.put(version.libraryName, version.version)
            }
        }
    }
}
