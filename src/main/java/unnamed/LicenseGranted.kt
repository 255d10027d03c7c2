package unnamed

/**
 * A valid stored licence: the key and unlock bytes handed to the game.
 */
class LicenseGranted(@JvmField val key: String, @JvmField val bytes: ByteArray?) : LicenseResult()
