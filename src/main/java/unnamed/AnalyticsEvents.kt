/*
 * Holds event names as compile-time constants, copied into every call site.
 */
package unnamed

/**
 * Names of the analytics events the launcher logs.
 */
object AnalyticsEvents {
    const val LICENSE_DENIED = "license_denied"
}
