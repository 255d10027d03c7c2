package unnamed

/**
 * The first-start introduction was confirmed.
 */
object OnboardingAccepted : ProgressPresentation()
