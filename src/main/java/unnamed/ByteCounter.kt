package unnamed

/** Running count of archive bytes processed, for unpacking progress. */
class ByteCounter {
    @JvmField
    var bytesRead: Long = 0
}
