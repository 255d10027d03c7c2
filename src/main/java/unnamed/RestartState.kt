package unnamed

/**
 * A restart of the launcher announced on its screen.
 */
sealed class RestartState : ProgressPresentation() {
    /** The launcher restarts so that the game loads the changed mods. */
    object ActualizeMods : RestartState()
}
