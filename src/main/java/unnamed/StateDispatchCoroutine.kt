/*
 * Calls the controller's dispatch method that matches its current mode, View or Edit.
 */
package unnamed

internal class StateDispatchCoroutine(
    private val controller: ModeController
) {
    suspend operator fun invoke() {
        when (controller.mode) {
            ControllerMode.View -> controller.dispatchView()
            ControllerMode.Edit -> controller.dispatchEdit()
        }
    }
}
