/*
 * Holds a single thread-safe flag that starts false until something sets it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * What flagSetter hands through its delegate: it carries the flag that flagSetter sets on the
 * delegate's result.
 */
class Follower {
    @JvmField
    val flag = AtomicBoolean(false)
}
