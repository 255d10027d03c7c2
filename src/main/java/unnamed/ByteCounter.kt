/*
 * @JvmField exposes count as a plain field, so Java code updates it directly.
 */
package unnamed

/** Running count of archive bytes processed, for unpacking progress. */
class ByteCounter {
    @JvmField
    var count: Long = 0
}
