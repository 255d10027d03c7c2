/*
 * Passes each combined array unchanged to the dialog's applyState and yields Unit, so the dialog
 * alone decides how to read the values.
 */
package unnamed

import com.fensaza.CheatMenu.ConfirmDialog

/**
 * The cheat window's combine step: hands the latest (visible, visible state, licence state) values
 * to the window.
 */
class DialogContinuation(private val dialog: ConfirmDialog) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? {
        dialog.applyState(values)
        return Unit
    }
}
