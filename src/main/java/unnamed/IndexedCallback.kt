/*
 * The constructor that ran decides which calls are valid. The flow form sets source and owner and
 * leaves callback null, and the callback form does the reverse. invoke serves the flow form and
 * the three LicenseCheckerCallback methods serve the callback form. Calling one role's methods on
 * the other role's instance fails at a !! with NullPointerException.
 */
package unnamed

import com.google.android.vending.licensing.LicenseCheckerCallback
import com.google.android.vending.licensing.Policy
import kotlinx.coroutines.flow.Flow

/**
 * One class for two licence roles. Built from a flow of stored licence data and the verifier, it
 * is the flow of that data's validation results (LicenseGranted, LicenseDenied, LicenseMissing).
 * Built with a LicenseCallback, it is the Play licensing callback: an allowed check hands on the
 * signed response and its signature as a Pair, a refusal or error a LicenseResult.Denied.
 */
class IndexedCallback : Invoker, LicenseCheckerCallback {
    private val source: Flow<Any?>?
    private val kind: Int
    private val owner: Any?
    private val callback: LicenseCallback?

    constructor(source: Flow<Any?>, kind: Int, verifier: LicenseVerifier) {
        this.source = source
        this.kind = kind
        this.owner = verifier
        this.callback = null
    }

    constructor(owner: Any?, callback: LicenseCallback) {
        this.source = null
        this.kind = 0
        this.owner = owner
        this.callback = callback
    }

    /**
     * Validates each emitted item in order and passes the result downstream. It returns Unit only
     * after source completes. An item that is not LicenseData fails the cast.
     */
    override suspend fun invoke(collector: Transformer2): Any? {
        val verifier = owner as LicenseVerifier
        source!!.collect { collector.transform(verifier.validateResponse(it as LicenseData)) }
        return Unit
    }

    /**
     * reason is dropped; only the signed text and the signature reach the callback.
     */
    override fun allow(reason: Int, signedData: String, signature: String) {
        callback!!.resume(Pair(signedData, signature))
    }

    override fun dontAllow(reason: Int) {
        // The refusal keeps its reason code and records whether that code equals Policy.RETRY.
        callback!!.resume(LicenseResult.Denied(reason, reason == Policy.RETRY))
    }

    override fun applicationError(errorCode: Int) {
        // Application errors carry their error code with the second argument always false.
        callback!!.resume(LicenseResult.Denied(errorCode, false))
    }
}
