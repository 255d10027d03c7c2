/*
 * Decides whether the app is licensed. It first validates the license kept in EncryptedStore, and
 * when that fails, or when a refresh is forced, it runs a Google Play license check whose signed
 * answer is parsed into LicenseData. A stored license counts only while its userKey equals a
 * SHA-256 hash of the current androidId, versionCode and a fixed suffix. fetchAndStoreLicense
 * writes fetched results into the same store that checkLicense decrypts from.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.android.vending.licensing.LicenseChecker
import com.google.android.vending.licensing.Policy
import com.google.android.vending.licensing.StrictPolicy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zentano.terlauncher.logic.utils.CrashlyticsUtils.UselessRecordException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class LicenseVerifier(
    @JvmField val context: Context,
    @JvmField val serverUtils: PackRepository,
    @JvmField val globalState: LogFileManager,
    @JvmField val licenseStorage: EncryptedStore
) {
    /**
     * Replaced by every Play check, so it always refers to the most recent checker.
     */
    var licenseChecker: LicenseChecker? = null

    @JvmField
    val lazyState: Invoker = IndexedCallback(licenseStorage.dataFlow, 12, this)

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because context need not be an Activity; a device with
     * nothing to handle the intent makes this a silent no-op.
     */
    fun openStorePage() {
        val localContext = context
        val packageName = localContext.packageName
        val url = "https://play.google.com/store/apps/details?id=" + packageName
        try {
            localContext.startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        } catch (_: ActivityNotFoundException) {
        }
    }

    /**
     * forceRefresh wipes the stored license before asking Play, so a failed check cannot leave an
     * old grant behind. Otherwise a stored entry that still validates returns Licensed with
     * no network call.
     */
    suspend fun checkLicense(forceRefresh: Boolean): LicenseResult {
        val licenseStorage = licenseStorage

        if (forceRefresh) {
            licenseStorage.encrypt(LicenseData.EMPTY)
            return executePlayLicenseCheck()
        }

        // LicenseMissing and LicenseDenied are handled alike: the entry is wiped and Play is
        // asked.
        return when (validateResponse(licenseStorage.decrypt(licenseStorage.settings.licenseSetting.get()))) {
            is LicenseGranted -> LicenseResult.Licensed
            else -> {
                licenseStorage.encrypt(LicenseData.EMPTY)
                executePlayLicenseCheck()
            }
        }
    }

    private suspend fun executePlayLicenseCheck(): LicenseResult {
        // Suspends until LicenseCallback resumes the continuation with either a finished
        // LicenseResult or a Pair of signed data and signature.
        val answer = suspendCancellableCoroutine<Any> { continuation ->
            val licenseCallback = LicenseCallback(0, continuation)

            val checkerCallback = IndexedCallback(
                serverUtils,
                licenseCallback
            )

            val policy = StrictPolicy()
            val checker = LicenseChecker(
                this.context,
                policy,
                "BASE64_PUBLIC_KEY_PLACEHOLDER"
            )
            licenseChecker = checker

            checker.checkAccess(checkerCallback)
        }
        // An allowed check hands on the signed response, which the launcher's server must confirm.
        val signed = answer as? Pair<*, *> ?: return answer as LicenseResult
        // parseSignedData blocks its thread through runBlocking, so it runs on the IO dispatcher
        // instead of the caller's thread.
        val data = withContext(Dispatchers.IO) { parseSignedData(signed.first as String, signed.second as String) }
        return if (validateResponse(data) is LicenseGranted) LicenseResult.Licensed else LicenseResult.Denied(Policy.NOT_LICENSED, true)
    }

    /**
     * Example: androidId "x" and versionCode 7 hash the UTF-8 bytes of "x7" followed by the fixed
     * suffix, and the 32-byte digest is then encoded by ExtrasKey.
     */
    fun computeSignatureHash(): String {
        val globalState = globalState
        val bytes = (
                globalState.androidId + globalState.versionCode + "HASH_SALT_PLACEHOLDER"
                ).toByteArray(Charsets.UTF_8)
        return ExtrasKey
            .encode(MessageDigest.getInstance("SHA-256").digest(bytes))
    }

    /**
     * The order matters. An empty userKey means nothing stored, a hash mismatch means denied, and
     * only a matching key with a non-empty mainMethod and unlock key is granted.
     */
    fun validateResponse(data: LicenseData): LicenseResult {
        val userKey = data.userKey
        return if (userKey.isEmpty()) {
            LicenseMissing
        } else if (userKey != computeSignatureHash()) {
            LicenseDenied
        } else {
            val mainMethod = data.mainMethod
            val unlockKey = data.featuresUnlockKey
            if (mainMethod.isEmpty() || unlockKey == null || unlockKey.isEmpty()) {
                LicenseDenied
            } else {
                LicenseGranted(mainMethod, unlockKey)
            }
        }
    }

    fun parseSignedData(signedData: String, signature: String): LicenseData =
        TaskUtils.runBlocking(FetchCoroutine(this, signedData, signature, null)) as LicenseData

    /**
     * Every fetch failure or null response returns null without touching the store. Failures that
     * TaskUtils treats as ignorable go unreported, cancellations are logged with their stack trace
     * and wrapped, and other exceptions are recorded as they are.
     */
    suspend fun fetchAndStoreLicense(userKey: String, fetcher: LicenseFetcher): LicenseData? {
        val response = try {
            fetcher.fetch()
        } catch (e: Exception) {
            if (!TaskUtils.isIgnorable(e)) {
                if (e is CancellationException) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log("Recording cancellation exception. Need to figure out where it comes from")
                    val message = "StackTrace: " + e.stackTraceToString()
                    FirebaseCrashlytics.getInstance().log(message)
                    FirebaseCrashlytics.getInstance().recordException(UselessRecordException(e))
                } else {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            return null
        } ?: return null

        val encodedKey = response.featuresUnlockKeyBase64
        // An empty base64 key becomes a zero-length array instead of being decoded.
        val unlockKey = if (encodedKey.isEmpty()) {
            ByteArray(0)
        } else {
            Base64.decode(encodedKey, Base64.NO_WRAP)
        }
        val data = LicenseData(userKey, response.mainMethod, unlockKey)
        licenseStorage.encrypt(data)
        return data
    }
}
