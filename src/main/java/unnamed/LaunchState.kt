/*
 * The three launch states are singleton objects under one base. Each holds one AppCallback whose
 * invoke calls acknowledge and returns Unit, so every callback instance is shared by all users of
 * its state.
 */
package unnamed

/**
 * Preparing and starting the game from the launcher screen.
 */
abstract class LaunchState : ProgressPresentation()

/**
 * The game is being prepared; the screen shows a wait dialog, then runs onShown.
 */
object LaunchPreparing : LaunchState() {
    @JvmField
    val onShown: AppCallback = object : AppCallback {
        override fun invoke(): Any {
            acknowledge()
            return Unit
        }
    }
}

/**
 * The game's activity is started; the screen closes itself, then runs onLaunched.
 */
object LaunchStarted : LaunchState() {
    @JvmField
    val onLaunched: AppCallback = object : AppCallback {
        override fun invoke(): Any {
            acknowledge()
            return Unit
        }
    }
}

/**
 * Preparing the game failed; the screen shows an error and runs onDismissed when it is closed.
 */
object LaunchFailed : LaunchState() {
    @JvmField
    val onDismissed: AppCallback = object : AppCallback {
        override fun invoke(): Any {
            acknowledge()
            return Unit
        }
    }
}
