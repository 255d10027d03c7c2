/*
 * Emits each element of the list to a flow collector, in list order.
 */
package unnamed

internal class ItemListProcessor<T: Any?>(private val list: List<T>) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<T>) {
        for (item in list) collector.emit(item)
    }
}
