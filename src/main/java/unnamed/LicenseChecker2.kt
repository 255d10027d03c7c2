/*
 * Runs the licence verifier's check on the IO dispatcher, then switches to the main dispatcher to
 * report the result, where only a denial shows a long toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.zentano.terlauncher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseChecker(
    private val licenseManager: LicenseVerifier
) {
    suspend fun checkLicense(forceCheck: Boolean, context: Context) {
        val result = withContext(Dispatchers.IO) { licenseManager.checkLicense(forceCheck) }
        // Toasts must be shown from the main thread, hence the second switch after the check
        // returns.
        withContext(Dispatchers.Main) { showStatus(context, result) }
    }

    /** A refused licence is told with a toast; a valid one needs no message. */
    private fun showStatus(context: Context, result: LicenseResult) {
        if (result is LicenseResult.Denied) {
            Toast.makeText(context, R.string.license_error_message, Toast.LENGTH_LONG).show()
        }
    }
}
