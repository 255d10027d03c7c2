package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.R
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.RecordException
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Applies promo code using the bonus registrar of the view model.
 *
 * Displays modal alert dialogs with appropriate messages for both success and failure
 * during promo code application.
 *
 * @param fragment the process initiating fragment to create alert dialogs with
 * @param validUuidPromoCode promo code in UUID format
 */
suspend fun applyPromoCode(
    fragment: AppSettingsFragment,
    validUuidPromoCode: UUID,
) {
    val processAlertDialog = fragment.createProcessPleaseWaitAlertDialog(
        title = fragment.getString(R.string.promo_code_applying),
    )
    processAlertDialog.show()
    // Declared outside the try so it is definitely assigned on the success path, because the catch
    // block always returns.
    val result: Int
    try {
        result = fragment.viewModel.bonusRegistrar.registerPromoCode(validUuidPromoCode)
    } catch (e: Exception) {
        // Record the exception
        FirebaseCrashlytics.getInstance().apply {
            // Cancellation is wrapped separately and its stack trace logged, so it is kept apart
            // from real failures in crash reports.
            if (e is CancellationException) {
                log("Recording cancellation exception. Need to figure out where it comes from")
                log("StackTrace: ${e.stackTraceToString()}")
                recordException(UselessRecordException(e))
            } else {
                recordException(RecordException(e))
            }
        }

        // Show a message alert dialog of failure
        val errorMessage = buildString {
            // Joins the message of each exception in the cause chain, outermost first, e.g.
            // "Request failed > timeout". A null message is appended as "null".
            var errorCause: Throwable? = e
            while (errorCause != null) {
                if (isNotEmpty()) {
                    append(" > ")
                }
                append(errorCause.message)
                errorCause = errorCause.cause
            }
        }
        fragment.requireContext().createMessageAlertDialog(
            title = R.string.error,
            message = fragment.requireActivity().getString(
                R.string.promo_code_failed_to_apply, errorMessage
            ),
            buttonText = R.string.ok,
            clickListener = null
        ).show()
        // Skips the success dialog. The finally block still cancels the progress dialog, after the
        // error dialog is already shown.
        return
    } finally {
        // Dismiss the progress alert dialog with "please wait" once the request has finished
        processAlertDialog.cancel()
    }

    // Show a message alert dialog with a successful promo code being applied
    fragment.requireContext().createMessageAlertDialog(
        title = R.string.information,
        message = fragment.requireActivity().getString(
            R.string.promo_code_applied, result
        ),
        buttonText = R.string.ok,
    ).show()
}
