/*
 * Coroutine body that computes the signature hash, then passes it to fetchAndStoreLicense together
 * with a fetcher that runs the licence check on the signed data and signature.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that has the launcher's server confirm a signed Play licensing response and stores the
 * licence it grants; it gives LicenseData.EMPTY when nothing was granted.
 */
class FetchCoroutine(
    private val verifier: LicenseVerifier,
    private val signedData: String,
    private val signature: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * A null result from fetchAndStoreLicense becomes LicenseData.EMPTY, so this never returns
     * null.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        verifier.fetchAndStoreLicense(verifier.computeSignatureHash(), LicenseFetcher { licenseCheckTask(signedData, signature) })
            ?: LicenseData.EMPTY
}
