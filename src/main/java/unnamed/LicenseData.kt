/*
 * Holds a user key, a method name and an optional unlock key byte array. equals and hashCode are
 * written by hand so that the array is compared by its content rather than by reference.
 */
package unnamed

data class LicenseData(
    @JvmField val userKey: String,
    @JvmField val mainMethod: String,
    @JvmField val featuresUnlockKey: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as LicenseData

        if (userKey != other.userKey) return false
        if (mainMethod != other.mainMethod) return false
        // Two null arrays count as equal, while a null array and an empty array do not.
        if (!featuresUnlockKey.contentEquals(other.featuresUnlockKey)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userKey.hashCode()
        result = 31 * result + mainMethod.hashCode()
        result = 31 * result + featuresUnlockKey.contentHashCode()
        return result
    }

    companion object {
        @JvmField
        val EMPTY = LicenseData(
            userKey = "",
            mainMethod = "",
            featuresUnlockKey = byteArrayOf(),
        )
    }

}
