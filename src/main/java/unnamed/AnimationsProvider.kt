package unnamed

/**
 * The Kotlin callers' name of RandomElementLoader, the random theme elements of the current theme.
 */
typealias AnimationsProvider = RandomElementLoader
