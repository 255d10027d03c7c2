/*
 * versions keeps insertion order; instance starts null and is a plain mutable static field.
 */
package unnamed

/**
 * The versions of the libraries in use, by name; one shared instance is made on first use.
 */
class VersionRegistry(private val kind: Int) {
    val versions: MutableMap<String, String> = LinkedHashMap()

    companion object {
        @JvmField
        var instance: VersionRegistry? = null
    }
}
