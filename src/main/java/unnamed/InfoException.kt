package unnamed

/** A content file of a pack whose info file is missing or can't be read. */
class InfoException(message: String, cause: Throwable? = null) : Exception(message, cause)
