/*
 * Wraps a downstream Transformer2 and, chosen by kind, applies one per-value step: error
 * recording, predicate abort, a side call, license validation or decryption, a selection test, a
 * category filter, or session-id extraction; most kinds forward a value to inner.
 */
package unnamed

import com.zentano.terlauncher.ui.activities.ServerPacksActivity

class FlowLambda(
    private val inner: Any?,
    private val kind: Int,
    private val owner: Any?
) : Transformer2 {
    override suspend fun transform(value: Any?) {
        when (kind) {
            // Any failure from inner is first stored in the owner's error field, then rethrown
            // unchanged.
            0 -> runCatching { (inner as Transformer2).transform(value) }
                .onFailure { (owner as ErrorHolder).error = it }
                .getOrThrow()
            // A matching value is saved as the error and aborts the flow; a non-matching value is
            // dropped, not forwarded.
            1 -> if ((inner as FlowPredicate).test(value)) {
                (owner as ErrorHolder).error = value
                throw AbortFlowException(this)
            }
            2 -> {
                // The owner function runs first; its result is discarded and the original value
                // goes on.
                val f = owner as suspend (Any?) -> Any?
                f(value)
                (inner as Transformer2).transform(value)
            }
            3 -> {
                val res = (owner as LicenseVerifier).validateResponse(value as SignedLicenseData)
                (inner as Transformer2).transform(res)
            }
            4 -> {
                val res = (owner as LicenseHolder).decrypt(value as String)
                (inner as Transformer2).transform(res)
            }
            5 -> {
                val contentSource = value as ContentSource?
                val isSelected = contentSource != null && contentSource.uuid !in (owner as PackDetailsViewModel).servicePacksUtils.ids
                (inner as Transformer2).transform(isSelected)
            }
            6 -> {
                val (packs, description) = value as NamedPair<*, *>
                // Keeps packs whose category equals the fragment's; the description passes through
                // unchanged.
                val filtered = (packs as Iterable<*>).filter {
                    (it as ServerPackItem).sourceCategory == (owner as ServerPacksActivity.ServerPacksListFragment).sourceCategory
                }
                (inner as Transformer2).transform(NamedPair(filtered, description))
            }
            else -> {
                val preferences = value as SessionPreferences
                owner as SessionDataStore
                // A missing session id forwards null.
                val sessionId = preferences[SessionKeys.SESSION_ID] as String?
                (inner as Transformer2).transform(FirebaseSessionsData(sessionId))
            }
        }
    }
}
