package unnamed

/**
 * The first-start introduction; answered with a Boolean (true when confirmed).
 */
object OnboardingDialog : ProgressPresentation()
