/*
 * Calls the controller's switch-away method for whichever mode it is currently in.
 */
package unnamed

internal class StateSwitchCoroutine(
    private val controller: ModeController
) {

    suspend operator fun invoke() {
        when (controller.mode) {
            ControllerMode.View -> controller.switchFromView()
            ControllerMode.Edit -> controller.switchFromEdit()
        }
    }
}
