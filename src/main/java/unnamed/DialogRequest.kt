package unnamed

/**
 * A dialog the launcher screen shows during start-up.
 */
sealed class DialogRequest : ProgressPresentation() {
    /** A message with an OK button; acknowledged when closed. */
    class Alert(@JvmField val message: String) : DialogRequest()

    /** Asks whether the detected language should be used; answered with a Boolean. */
    class LocaleConfirmation(@JvmField val localeName: String) : DialogRequest()

    /** Asks whether an installed pack of this name should be replaced; answered with a Boolean. */
    class PackExists(@JvmField val packName: String) : DialogRequest()
}
