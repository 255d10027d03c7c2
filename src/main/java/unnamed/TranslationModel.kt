/*
 * A data class, so models with equal fields are equal; DEFAULT is one built entirely from the
 * defaults.
 */
package unnamed

/** A translation file of a pack: its language and whether it is written right to left. */
data class TranslationModel(
    @JvmField val language: String = "",
    @JvmField val isRightToLeft: Boolean = false,
) {
    companion object {
        @JvmField
        val DEFAULT = TranslationModel()
    }
}
