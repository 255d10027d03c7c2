/*
 * Holds parameter names as compile-time constants, copied into every call site.
 */
package unnamed

/**
 * Names of the analytics event parameters the launcher logs.
 */
object AnalyticsParams {
    const val ERROR_CODE = "error_code"
    const val CAN_RETRY = "can_retry"
}
