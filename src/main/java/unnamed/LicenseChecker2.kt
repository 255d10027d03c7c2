package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseChecker(
    private val licenseManager: LicenseManager
) {
    suspend fun checkLicense(forceCheck: Boolean, context: Context) {
        // The check runs on IO and the status is shown on Main. The call returns only after both
        // are done.
        val result = withContext(Dispatchers.IO) { licenseManager.checkLicense(forceCheck, context) }
        withContext(Dispatchers.Main) { showStatus(context, result) }
    }
}
