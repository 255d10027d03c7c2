/*
 * Passes each run target straight to the collector's emit.
 */
package unnamed

class ProcessRunner(
    private val processor: Collector
) {

    suspend fun run(target: Any?) {
        processor.emit(target)
    }
}
