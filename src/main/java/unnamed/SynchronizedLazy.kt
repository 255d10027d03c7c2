package unnamed

/**
 * kotlin's synchronized `lazy { }` under the decompiled name: initializer runs once, under a
 * lock, on the first getValue().
 */
class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
