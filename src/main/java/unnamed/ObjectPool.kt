package unnamed

/**
 * A fixed-size pool of reusable instances.
 */
open class ObjectPool<T: Any> {

    /**
     * Selects the acquire behaviour: 0 for pools created with an explicit size, 1 for the default pool.
     */
    private val kind: Int

    /**
     * Slots 0 until size hold pooled instances. Every slot from size onward is null.
     */
    private val items: Array<Any?>

    /**
     * The number of instances currently in the pool
     */
    private var size = 0

    /**
     * @param maxPoolSize the max pool size
     */
    constructor(maxPoolSize: Int) {
        kind = 0
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }

    /**
     * Default constructor
     */
    constructor() {
        kind = 1
        items = arrayOfNulls(DEFAULT_MAX_POOL_SIZE)
    }

    /**
     * Takes the most recently released instance out of the pool, or returns null if the pool is empty.
     */
    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        // Both branches take the top slot, so the pool is last-in, first-out.
        return when (kind) {
            0 -> {
                if (size > 0) {
                    val element = size - 1
                    val item = items[element] as T
                    // Clearing the slot means the pool no longer holds a reference to the instance
                    // it hands out.
                    items[element] = null
                    size--
                    item
                } else {
                    null
                }
            }
            else -> {
                if (size > 0) {
                    val item = items[size - 1] as T?
                    items[size - 1] = null
                    size--
                    item
                } else {
                    null
                }
            }
        }
    }

    /**
     * Return an instance to the ObjectPool; it is dropped when the pool is full
     *
     * @param instance the instance to release
     */
    open fun release(instance: T) {
        // There is no duplicate check here. With maxPoolSize 2 and two instances held, a third
        // release leaves the pool unchanged.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    /**
     * Return an instance to the ObjectPool if the instance is not in pool yet
     *
     * @param instance the instance to release
     * @return true if the instance was put into the pool
     */
    open fun releaseUnique(instance: T): Boolean {
        // Uses identity, so an equal but distinct object still counts as not pooled.
        for (i in 0 until size) {
            if (items[i] === instance) { // If the instance already in pool
                throw IllegalStateException("Already in the pool!")
            }
        } // item is definitely not in the pool
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        } // Full pool case
        // When the pool is full the instance is not kept, and the caller learns this from false.
        return false
    }

    companion object {
        private const val DEFAULT_MAX_POOL_SIZE = 256
    }

}
